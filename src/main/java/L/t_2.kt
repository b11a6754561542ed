package L

/** a: a ripple. */
object t_2 {
    @JvmStatic
    fun a(bounded: Boolean, radius: Float, composer: M.j_2, changed: Int, defaults: Int): Any? = null
}
