package Y

/** Alignments: b the centre. */
object a_2 {
    @JvmField
    val b: d_2 = object : d_2 {
        // Half the free room on each axis; sizes and offsets pack x (width) high and y (height) low.
        override fun a(size: Long, space: Long, layoutDirection: G0.i_2) =
            (((space shr 32) - (size shr 32)) / 2 shl 32) or ((space.toInt() - size.toInt()) / 2).toLong().and(0xffffffffL)
    }
}
