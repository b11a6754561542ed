/*
 * A no-argument function that ignores its kind and target and returns Unit (C7.s_2.a) on every
 * call.
 */
package B0

class j_2(@JvmField val kind: Int, @JvmField val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? = C7.s_2.a
}
