package M

/** A provided composition-local value: key a, value b. */
open class f0_2<T>(@JvmField val a: a0_2<T>, @JvmField val b: Any?)
