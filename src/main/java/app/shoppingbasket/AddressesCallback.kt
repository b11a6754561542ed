/*
 * Zero-argument callback for the addresses screen that picks its action by kind. Kinds 0 and 1
 * reload the cart through the fragment's view model and return Unit, and any other kind returns a
 * new AppViewModelFactory.
 */
package app.shoppingbasket

import app.main.AppViewModelFactory
import app.main.SessionViewModel
import com.zalritia.app.ui.shopping_basket.AddressesFragment

class AddressesCallback(
    private val fragment: AddressesFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0,
            1,
            -> {
                SessionViewModel.loadCartWithDefaults(fragment.viewModel, null, 3)
                Unit
            }

            else -> {
                AppViewModelFactory(fragment.context, 19)
            }
        }
}
