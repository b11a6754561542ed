package W2

import J7.a_2

object l_2 {
    /** Lays out a spacer with the modifier. */
    @JvmStatic
    fun c(modifier: Any?, composer: M.j_2, changed: Int) {}

    /** enumEntries(values()) */
    @JvmStatic
    fun <E> p(values: Array<E>) = a_2(values.asList())
}
