package W

/** An observed-scope map entry: b the map, c the collected scopes. */
class s_2(@JvmField val b: N.d_2, @JvmField val c: MutableSet<Any?>)
