package e8

/** A safe flow collector: d is the collecting context. */
class t_2(@JvmField val d: G7.i_2)
