package colors

object ColorMath {
    /** A packed colour (ARGB in the high 32 bits) with its alpha set to [alpha] (0 to 1). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long {
        val argb = (color ushr 32).toInt() and 0xFFFFFF or ((alpha.coerceIn(0f, 1f) * 255 + 0.5f).toInt() shl 24)
        return (argb.toLong() and 0xFFFFFFFFL) shl 32
    }
}
