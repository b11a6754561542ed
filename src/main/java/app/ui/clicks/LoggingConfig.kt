package app.ui.clicks

/** Whether button taps are recorded as app events (off unless set). */
object LoggingConfig {
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
