package o3

/** A Facebook login internal whose crashes are shielded. */
open class b_2
