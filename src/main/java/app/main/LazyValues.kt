/*
 * Zero-argument providers whose kind selects a constant: a class simple name, a literal activity
 * name or a permission array. The companion holds one shared instance per kind.
 */
package app.main

import android.Manifest
import com.zalritia.app.BaseActivity
import kotlin.jvm.internal.Lambda

class LazyValues(arity: Int, val kind: Int) : Lambda<Any>(arity), () -> Any {
    // Returns the value selected by kind
    override fun invoke(): Any = when (this.kind) {
        0 -> BaseActivity::class.java.simpleName
        1 -> "MainActivity"
        // A new array of five permission strings is built on every call, so callers get separate
        // copies; the capacity of 10 is only a size hint.
        2 -> buildList(10) {
            add(Manifest.permission.INTERNET)
            add(Manifest.permission.ACCESS_NETWORK_STATE)
            add(Manifest.permission.ACCESS_WIFI_STATE)
            add(Manifest.permission.CHANGE_WIFI_STATE)
            add(Manifest.permission.ACCESS_FINE_LOCATION)
        }.toTypedArray()
        3 -> MainViewModel::class.java.simpleName
        else -> "OfflineServiceActivity"
    }

    companion object {
        @JvmField val BASE_ACTIVITY_NAME = LazyValues(0, 0)
        @JvmField val MAIN_ACTIVITY_NAME = LazyValues(0, 1)
        @JvmField val PERMISSIONS_PROVIDER = LazyValues(0, 2)
        @JvmField val VIEW_MODEL_NAME = LazyValues(0, 3)
        @JvmField val OFFLINE_ACTIVITY_NAME = LazyValues(0, 4)
    }
}
