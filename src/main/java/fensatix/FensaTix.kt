package fensatix

import report.ReportType
import reporting.NoOpCallback
import reporting.PagerUtils
import sdk.SdkSettings
import java.util.Collections
import java.util.WeakHashMap

/**
 * Marks objects that caused a crash.
 */
object FensaTix {

    /**
     * Whether the crash shield is enabled or not.
     */
    var enabled: Boolean = false

    // Weak set containing all the shielded objects
    val shieldedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    /**
     * Shields an object and, when reporting is enabled, reports the exception.
     *
     * @param throwable The original exception.
     * @param any The object that caused the crash. This object is shielded.
     */
    fun shield(throwable: Throwable?, any: Any) {
        // While disabled, nothing is shielded or reported, so objects passed now are not shielded
        // later.
        if (!enabled) return
        // The object is shielded before the reporting check, so shielding happens even with
        // reporting off.
        shieldedObjects += any
        if (SdkSettings.isReportingEnabled()) {
            // The throwable may be null; it is recorded, then submitted as a FensaTix report.
            PagerUtils.recordThrowable(throwable)
            NoOpCallback.create(throwable, ReportType.FensaTix).submit()
        }
    }

    /**
     * Checks if the given object has been shielded before.
     *
     * Note: it keeps weak references, so the result may differ after a garbage collection.
     */
    fun isShielded(any: Any): Boolean = any in shieldedObjects

}
