/*
 * Looks up the fragment's NavController on every controllerOf call and wraps it in a new
 * Controller.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of a fragment; navigateTo = navigate. */
object NavigationHelper {
    class Controller(val navController: NavController) {
        fun navigateTo(id: Int, args: Bundle?, options: androidx.navigation.NavOptions?) = navController.navigate(id, args, options)
    }

    /**
     * findNavController throws IllegalStateException when the fragment has no NavController.
     */
    @JvmStatic
    fun controllerOf(fragment: Fragment) = Controller(NavHostFragment.findNavController(fragment))
}
