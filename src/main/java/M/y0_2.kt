package M

/** A mutable state holder. */
open class y0_2(@JvmField var value: Any?)
