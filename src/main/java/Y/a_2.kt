package Y

/** Alignments: b the centre. */
object a_2 {
    @JvmField
    val b: d_2 = object : d_2 {
        override fun a(size: Long, space: Long, layoutDirection: G0.i_2) = 0L
    }
}
