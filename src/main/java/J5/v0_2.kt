package J5

object v0_2 {
    /** Consumes a pointer change. */
    @JvmStatic
    fun l(change: m0.g_2) {}

    /** The pointer change's position delta. */
    @JvmStatic
    fun z(change: m0.g_2, ignoreConsumed: Boolean): Long = 0L

    /** Materialises a composed modifier. */
    @JvmStatic
    fun x(composer: M.j_2, modifier: Y.k_2): Y.k_2 = modifier
}
