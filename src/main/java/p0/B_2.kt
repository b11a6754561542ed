package p0

/** A layout node entity; V1 is its modifier. */
open class B_2(@JvmField val V1: Any?)
