/*
 * Zero-argument callback for the carrier selector whose kind picks the action. Kinds 0 to 3 reload
 * the cart and kinds 4 to 7 submit and go to payment, both returning Unit. Any other kind returns
 * a new AppViewModelFactory.
 */
package app.shoppingbasket

import app.main.AppViewModelFactory
import app.main.SessionViewModel
import com.zalritia.app.ui.shopping_basket.CarrierSelectorFragment

class CarrierRetryCallback(
    private val fragment: CarrierSelectorFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0,
            1,
            2,
            3,
            -> {
                SessionViewModel.loadCartWithDefaults(fragment.viewModel, null, 3)
                Unit
            }

            4,
            5,
            6,
            7,
            -> {
                fragment.submitAndGoToPayment()
                Unit
            }

            else -> {
                AppViewModelFactory(fragment.context, 20)
            }
        }
}
