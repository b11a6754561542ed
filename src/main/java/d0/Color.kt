package d0

/** A shape. */
interface y_2

/** A color packed in a Long (a). */
class p_2(@JvmField val a: Long) {
    companion object {
        /** Transparent. */
        @JvmField val j = 0L

        /** Unspecified. */
        @JvmField val k = 16L

        /** The color with the given alpha. */
        @JvmStatic
        fun b(alpha: Float, color: Long) = (color and 0x00ffffff_ffffffffL) or ((alpha * 255).toLong() shl 56)
    }
}

/** Color composition. */
object v_2 {
    /** The first color over the second. */
    @JvmStatic
    fun h(top: Long, bottom: Long) = top
}
