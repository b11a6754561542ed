package Y7

/** String helpers under their shrunk name. */
object q_2 {
    /** startsWith */
    @JvmStatic
    fun c0(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
}
