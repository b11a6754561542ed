package W

/** A change tracker over a value. */
class o_2(@JvmField val a: Any?)
