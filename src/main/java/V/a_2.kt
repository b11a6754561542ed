package V

/** A saver scope: a.a(value) tells whether the value can be saved. */
class a_2(@JvmField val a: b_2)
