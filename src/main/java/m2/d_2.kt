package m2

/** Keys in order, c, and a map, d, keyed by some of them. */
class d_2(@JvmField val c: List<Any?>, @JvmField val d: Map<Any?, Any?>)
