/*
 * Resolves a fragment's NavController through NavHostFragment; from and navController both forward
 * to findNavController, so all three give the same controller.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The fragment's NavController, under the names the handlers use. */
object ItemMatcher {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun from(fragment: Fragment) = findNavController(fragment)

    @JvmStatic
    fun navController(fragment: Fragment) = findNavController(fragment)
}
