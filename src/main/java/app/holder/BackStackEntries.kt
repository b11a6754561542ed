/*
 * create builds a NavBackStackEntry from only the destination and the arguments; the context,
 * state and view model passed in are not used.
 */
package app.holder

import android.content.Context
import android.os.Bundle
import app.navigation.NavBackStackEntry
import app.navigation.NavDestinationBase

object BackStackEntries {
    @JvmStatic
    fun create(context: Context?, destination: NavDestinationBase, args: Bundle?, state: Any?, viewModel: Any?) =
        NavBackStackEntry(destination, args)
}
