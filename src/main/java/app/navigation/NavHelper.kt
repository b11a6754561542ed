/*
 * Returns the NavController of the fragment's NavHostFragment; throws when none exists.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

object NavHelper {
    @JvmStatic
    fun controllerOf(fragment: Fragment) = NavHostFragment.findNavController(fragment)
}
