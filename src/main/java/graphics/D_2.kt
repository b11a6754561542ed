package graphics

/** A packed transform origin. */
class D_2(@JvmField val a: Long)
