package app.util

/** Logs prefix + the exception's message under tag. */
object ErrorLogger {
    @JvmStatic
    fun log(e: Throwable, prefix: StringBuilder, tag: String) = log.ErrorLogger.logError(e, prefix, tag)
}
