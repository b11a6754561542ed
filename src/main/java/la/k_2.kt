package la

/** Modifier and constraint helpers. */
object k_2 {
    @JvmStatic
    fun F(element: E.v_2, other: Y.k_2): Y.k_2 = other

    @JvmStatic
    fun d(element: E.v_2, predicate: Any?): Boolean = true

    /** The constraints within both. */
    @JvmStatic
    fun j(constraints: Long, other: Long): Long = other
}
