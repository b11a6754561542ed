package app.util

/** g: a * b + c + d. */
object HashUtils {
    @JvmStatic
    fun g(a: Long, b: Long, c: Long, d: Long) = a * b + c + d
}
