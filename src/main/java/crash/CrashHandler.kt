/*
 * Uncaught exception handler that reports a crash only if some frame in the throwable or its
 * causes passes isReportableFrame. Reported or not, the exception is then passed on to the wrapped
 * default handler, if there is one.
 */
package crash

import androidx.lifecycle.t0
import frames.isReportableFrame
import report.ReportType
import reporting.NoOpCallback
import reporting.PagerUtils

class CrashHandler(
    val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        var last: Throwable? = null
        var cause: Throwable? = e
        // Walks the cause chain and reports the crash once one of its frames qualifies
        scan@while (true) {
            // Stops at the chain's end or when a throwable lists itself as its cause.
            if (cause == null || cause == last) {
                break
            }
            val stack = cause.stackTrace
            for (i in stack) {
                if (i.isReportableFrame()) {
                    // The outermost exception e is reported, not the cause whose frame matched,
                    // and at most once.
                    PagerUtils.recordThrowable(e)
                    NoOpCallback.create(e, ReportType.CrashReport).submit()
                    break@scan
                }
            }
            last = cause
            cause = cause.cause
        }
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {

        val lock = t0(5)
        var instance: CrashHandler? = null
    }
}
