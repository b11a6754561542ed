package l0

/** A holder whose value, b, SwitchedSupplier 4 gives. */
class h_2(@JvmField var b: Any?)
