package h2

/** The attributes a programmatic style can set: a those of a TextView, b those of any View (Paris' styleable arrays). */
object a_2 {
    @JvmField
    val a = intArrayOf(android.R.attr.textAppearance, android.R.attr.drawablePadding)

    @JvmField
    val b = intArrayOf(
        android.R.attr.background, android.R.attr.elevation, android.R.attr.foreground,
        android.R.attr.padding, android.R.attr.paddingTop, android.R.attr.paddingEnd,
        android.R.attr.paddingBottom, android.R.attr.paddingStart, android.R.attr.minHeight,
        android.R.attr.layout_height, android.R.attr.layout_width, android.R.attr.minWidth
    )
}
