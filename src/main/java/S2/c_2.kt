package S2

/** Packs two floats into a Long, the first in the high half. */
object c_2 {
    @JvmStatic
    fun c(x: Float, y: Float) = (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL)
}
