package Y7

/** String helpers under their shrunk name. */
object i_2 {
    /** trim */
    @JvmStatic
    fun E0(text: CharSequence): CharSequence = text.trim()
}
