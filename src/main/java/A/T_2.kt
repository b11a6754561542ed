package A

/** A completion handler; kind picks what it does. */
class T_2(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any?)
