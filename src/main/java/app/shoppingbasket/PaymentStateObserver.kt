/*
 * Updates the payment screen from one view model stream, picked by kind: the price text, a toast,
 * error handling, or the busy spinner and button.
 */
package app.shoppingbasket

import android.view.View
import android.widget.Toast
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.ui.shopping_basket.CartPaymentFragment

/** Kind 0 cart (amount to pay), 1 message, 2 error, 3 payment under way. */
class PaymentStateObserver(private val fragment: CartPaymentFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Does nothing once the fragment's binding is gone.
        val binding = fragment.getBinding() ?: return
        when (kind) {
            // A null cart or summary leaves the price text as it was.
            0 -> (value as Cart?)?.summary?.let { binding.priceText.text = fragment.getString(2132017770, it.totalPrice) }
            1 -> (value as String?)?.let { Toast.makeText(fragment.context, it, Toast.LENGTH_LONG).show() }
            2 -> (value as ApiError?)?.let { error ->
                binding.loader.visibility = View.GONE
                when (error.code) {
                    // The loader is hidden for every error, but code 452 refreshes the token
                    // instead of showing a message.
                    452 -> fragment.viewModel.refreshToken(null)
                    503 -> fragment.showOffline()
                    else -> fragment.showError(error.message)
                }
            }
            else -> {
                // Only true counts as busy, so null or false re-enables the second button.
                val busy = value == true
                binding.spinner.visibility = if (busy) View.VISIBLE else View.GONE
                binding.secondButton.isEnabled = !busy
            }
        }
    }
}
