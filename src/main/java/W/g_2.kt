package W

/** A snapshot. */
open class g_2
