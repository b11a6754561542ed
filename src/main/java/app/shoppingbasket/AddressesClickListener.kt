/*
 * Maps a click to a screen move chosen by action. Action 0 closes the addresses fragment and 1
 * navigates to a fixed destination id. Any other value opens the add-address form without
 * arguments.
 */
package app.shoppingbasket

import android.view.View
import com.zalritia.app.R
import com.zalritia.app.ui.shopping_basket.AddressesFragment
import nav.ItemMatcher

class AddressesClickListener(val fragment: AddressesFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View): Unit = when (action) {
        0 -> { fragment.closeScreen() }
        1 -> ItemMatcher.navController(fragment).navigate(2131361889, null, null)
        2 -> ItemMatcher.navController(fragment).navigate(R.id.addAddressFragment, null, null)
        else -> ItemMatcher.navController(fragment).navigate(R.id.addAddressFragment, null, null)
    }
}
