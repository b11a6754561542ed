/*
 * Click listener for the cart payment screen: kind 0 navigates back, kind 1 navigates to a fixed
 * destination, and any other kind starts payment for the current cart. The payment branch maps the
 * selected payment method through PaymentMethodMappings. Only for mapped value 1 does it request a
 * Stripe signature with the session token, passing the response to PaymentSignatureCallback
 * through ResponseListener.
 */
package app.shoppingbasket

import android.view.View
import app.listeners.ResponseListener
import app.main.SessionViewModel
import app.navigation.NavigationHelper
import com.zalritia.app.model.api.cart.CartSignatureRequest
import com.zalritia.app.ui.shopping_basket.CartPaymentFragment

class PaymentClickListener(
    private val fragment: CartPaymentFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.navigateBack()
            }

            1 -> {
                NavigationHelper.controllerOf(fragment).navigateTo(2131362528, null, null)
            }

            else -> {
                // Nothing happens until a cart is loaded.
                if (fragment.viewModel.cart.value != null) {
                    val paymentMethod = fragment.viewModel.paymentMethod.value
                    // With no payment method the value is -1, which matches no case, so the click
                    // is ignored. Mapped values other than 1 are ignored as well.
                    val mapped =
                        if (paymentMethod == null) {
                            -1
                        } else {
                            PaymentMethodMappings.`$SwitchMap$com$zalritia$app$model$PaymentMethod`[paymentMethod.ordinal]
                        }
                    if (mapped == 1) {
                        val viewModel: SessionViewModel = fragment.viewModel
                        val onSignature = PaymentSignatureCallback(fragment)
                        val authToken = viewModel.getAuthToken()
                        if (authToken != null) {
                            val request = CartSignatureRequest(authToken)
                            viewModel.apiRepository.getStripeSignature(request, ResponseListener(viewModel, 16, onSignature))
                        }
                    }
                }
            }
        }
    }
}
