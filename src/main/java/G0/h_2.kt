package G0

/** A packed size. */
class h_2(@JvmField val a: Long)
