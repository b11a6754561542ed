package m0

/** A pointer input change. */
open class g_2
