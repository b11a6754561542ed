/*
 * Destination with an id and an optional parent; default arguments pass through unchanged.
 */
package app.navigation

import android.os.Bundle

open class NavDestinationBase(@JvmField val id: Int, @JvmField val parent: NavGraphBase?) {
    open fun withDefaultArgs(args: Bundle?): Bundle? = args
}
