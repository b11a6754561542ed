/*
 * A click listener for the voucher screen. Action 0 closes it and 1 opens contact. Any other value
 * opens addresses for an authenticated user, or a fixed destination id otherwise.
 */
package app.shoppingbasket

import android.view.View
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.ui.shopping_basket.VoucherInputFragment
import nav.ItemMatcher

class VoucherClickListener(val fragment: VoucherInputFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> { fragment.closeScreen() }
            1 -> ItemMatcher.navController(fragment).navigate(R.id.contactFragment, null, null)
            else -> if (fragment.viewModel.loginStatus.value == LoginStatus.AUTHENTICATED) {
                // This flag is set before leaving for addresses and stays unset on the
                // unauthenticated path.
                fragment.needsReload = true
                ItemMatcher.navController(fragment).navigate(R.id.addressesFragment, null, null)
            } else ItemMatcher.navController(fragment).navigate(2131361938, null, null)
        }
    }
}
