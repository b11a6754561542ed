package log

import android.util.Log

object ErrorLogger {
    /** Logs prefix + the exception's message under tag. */
    @JvmStatic
    fun logError(e: Throwable, prefix: StringBuilder, tag: String) {
        Log.e(tag, prefix.append(e.message).toString())
    }
}
