/*
 * Back-stack entry holding a destination and optional arguments, returned unchanged.
 */
package app.navigation

import android.os.Bundle

open class NavBackStackEntry(@JvmField val destination: Any?, private val args: Bundle?) {
    fun arguments(): Bundle? = args
}
