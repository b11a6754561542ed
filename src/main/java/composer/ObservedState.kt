package composer

/** An observed state value. */
open class ObservedState(@JvmField var value: Any?)
