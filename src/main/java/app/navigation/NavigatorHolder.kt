/*
 * Navigator contract: navigate may return null, and state gives a controller whose lifecycleState
 * always returns null.
 */
package app.navigation

import android.content.Context
import android.os.Bundle

interface NavigatorHolder {
    class Controller(@JvmField val context: Context?, @JvmField val viewModel: Any?) {
        fun lifecycleState(): Any? = null
    }

    class State(@JvmField val controller: Controller)

    fun navigate(destination: NavDestinationBase, args: Bundle?, options: NavOptions?): NavDestinationBase?

    fun state(): State
}
