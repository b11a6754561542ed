package app.style.attrs

object StyleIds {
    /** The TextView attributes a style can set, ascending; index 2 is the text appearance. */
    @JvmField
    val textViewAttrs = intArrayOf(android.R.attr.theme, android.R.attr.enabled, android.R.attr.textAppearance)
}
