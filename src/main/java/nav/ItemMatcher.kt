/*
 * Finds the fragment's NavController through NavHostFragment, which throws if none is found.
 */
package nav

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of a fragment. */
object ItemMatcher {
    @JvmStatic
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
