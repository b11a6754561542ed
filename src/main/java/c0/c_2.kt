package c0

/** A packed offset. */
class c_2(@JvmField val a: Long)
