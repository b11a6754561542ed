package reporting

import android.util.Log
import report.ReportType

object PagerUtils {
    @JvmStatic
    fun recordThrowable(throwable: Throwable?) {
        Log.w("CrashReport", "recorded", throwable)
    }

    /** The log tag of API error reports. */
    @JvmStatic
    fun debugFlag(): String = "API"
}

/** A crash report; nowhere here takes reports, so submitting keeps nothing. */
class NoOpCallback(val throwable: Throwable?, val type: ReportType) {
    fun submit() {}

    companion object {
        @JvmStatic
        fun create(throwable: Throwable?, type: ReportType) = NoOpCallback(throwable, type)
    }
}
