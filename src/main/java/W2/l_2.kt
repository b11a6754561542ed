package W2

object l_2 {
    /** Lays out a spacer with the modifier. */
    @JvmStatic
    fun c(modifier: Any?, composer: M.j_2, changed: Int) {}
}
