package u0

/** A role. */
class e_2(@JvmField val a: Int)
