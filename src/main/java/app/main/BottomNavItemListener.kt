/*
 * Turns a bottom navigation tap into navigation to the destination whose id equals the menu item
 * id.
 */
package app.main

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.zalritia.app.MainActivity

class BottomNavItemListener(private val activity: MainActivity) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        activity.navController.navigate(item.itemId)
        // Returning false tells NavigationBarView not to mark the tapped item as selected.
        return false
    }
}
