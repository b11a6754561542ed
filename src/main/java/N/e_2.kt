package N

/** A mutable vector: c content, q size. */
class e_2<T>(@JvmField var c: Array<Any?>, @JvmField var q: Int)
