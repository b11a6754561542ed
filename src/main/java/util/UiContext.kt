package util

/** The log tag of the screen in front. */
object UiContext {
    @JvmStatic
    fun current() = com.bumptech.glide.c_2.o()
}
