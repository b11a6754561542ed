package B

/** A semantics element: whether descendants merge, and the properties to set. */
class C_2(@JvmField val mergeDescendants: Boolean, @JvmField val properties: P7.c_2)
