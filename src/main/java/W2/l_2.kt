package W2

import J7.a_2

object l_2 {
    /** enumEntries(values()) */
    @JvmStatic
    fun <E> p(values: Array<E>) = a_2(values.asList())
}
