package G7

/** A context: E folds it with an operation. */
interface j_2 {
    fun E(initial: Any?, operation: Any?): Any?
}

/** c: the empty context. */
object k_2 {
    @JvmField val c: j_2 = object : j_2 {
        override fun E(initial: Any?, operation: Any?) = initial
    }
}

/** q: the fold that adds elements. */
object c_2 {
    @JvmField val q = Any()
}
