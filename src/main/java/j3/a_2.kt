package j3

import fensatix.FensaTix

/** The crash shield under its shrunk name: b = is shielded, a = shield. */
object a_2 {
    @JvmStatic
    fun b(any: Any): Boolean = FensaTix.isShielded(any)

    @JvmStatic
    fun a(throwable: Throwable?, any: Any) = FensaTix.shield(throwable, any)
}
