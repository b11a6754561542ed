package o0

/** A content scale. */
interface d_2
