package c0

/** A packed size: d the width, b the height. */
object f {
    /** Zero. */
    @JvmField val d = 0L

    @JvmStatic fun d(size: Long) = Float.fromBits((size shr 32).toInt())
    @JvmStatic fun b(size: Long) = Float.fromBits((size and 0xffffffffL).toInt())
}
