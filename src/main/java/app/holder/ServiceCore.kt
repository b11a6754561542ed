/*
 * Defines the dependencies a service component works with: the ViewHost interface for reaching
 * them, a few small open base types, and ServiceCore, which holds them together. Its companion
 * checks stop a component from being used before it exists.
 */
package app.holder

import android.content.Context
import android.content.SharedPreferences
import config.ServiceConfig
import time.Clock

/** What a service component reaches: context, clock, log, scheduler, settings. */
interface ViewHost {
    fun getContext(): Context

    fun getClock(): Clock

    fun getLog(): EventLog

    fun getScheduler(): Controller

    fun getConfig(): ServiceConfig
}

open class EventLog

open class Controller {
    open fun stop() {}
}

open class HostHelper

/** Where a component keeps its shared preferences. */
open class PreferenceStore(private val preferences: SharedPreferences) {
    fun getPreferences(): SharedPreferences = preferences
}

class ServiceCore(
    val context: Context, val clock: Clock, val eventLog: EventLog, val controller: Controller,
    val config: ServiceConfig, val preferenceStore: PreferenceStore, val hostHelper: HostHelper,
) {
    companion object {
        @JvmStatic
        fun checkStarted(component: Any?) {
            // A null component counts as never created, and checkReady applies the same single
            // null check.
            if (component == null) throw IllegalStateException("Component not created")
        }

        @JvmStatic
        fun checkReady(component: Any?) = checkStarted(component)
    }
}
