package N

/** An identity array set: c size, d values. */
class a_2<T>(@JvmField var d: Array<Any?>, @JvmField var c: Int)
