package logging

/** Log tags. */
object Logging {
    /** The default tag. */
    @JvmStatic
    fun getDefault() = com.bumptech.glide.c_2.o()
}
