/*
 * Reaches a fragment's NavController by way of navigation.ItemMatcher, and adds navigateTo, which
 * forwards id, arguments and options to NavController.navigate.
 */
package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions

object NavigationHelper {
    @JvmStatic
    fun controllerOf(fragment: Fragment): NavController = ItemMatcher.findNavController(fragment)

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = controllerOf(fragment)
}

fun NavController.navigateTo(id: Int, args: Bundle?, options: NavOptions?) = navigate(id, args, options)
