package geometry

/** A packed size: width's float bits high, height's low. */
object Sizes {
    @JvmStatic
    fun width(size: Long) = Float.fromBits((size ushr 32).toInt())

    @JvmStatic
    fun height(size: Long) = Float.fromBits(size.toInt())
}
