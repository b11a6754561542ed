package u5

/** k: a drawing modifier. */
object b_2 {
    @JvmStatic
    fun k(modifier: Y.k_2, onDraw: P7.c_2): Y.k_2 = modifier
}
