package W3

/** A handle that undoes a registration; kind picks which. */
class i_2(@JvmField val kind: Int, @JvmField val target: Any?)
