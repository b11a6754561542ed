/*
 * Handles the Stripe PaymentSheet outcome for the cart payment screen. A completed payment passes
 * a message to c_2.r, shows a long toast and navigates to a fixed destination. A cancellation
 * passes a message to c_2.D and shows a toast. A failure shows a toast and passes the error's
 * localized message on, if there is one.
 */
package app.shoppingbasket

import android.widget.Toast
import app.activity.MainActivityTag
import app.navigation.NavigationHelper
import com.zalritia.app.ui.shopping_basket.CartPaymentFragment
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

class PaymentResultHandler(private val fragment: CartPaymentFragment) : PaymentSheetResultCallback {

    override fun onPaymentSheetResult(result: PaymentSheetResult) {
        // Only a completed payment navigates, so on cancel or failure the user stays on the
        // payment screen.
        when (result) {
            is PaymentSheetResult.Completed -> {
                com.bumptech.glide.c_2.r("Order payment complete", MainActivityTag.value())
                Toast.makeText(fragment.context, 2132017853, 1).show()
                NavigationHelper.controllerOf(fragment).navigateTo(2131361895, null, null)
            }

            is PaymentSheetResult.Canceled -> {
                com.bumptech.glide.c_2.D(
                    "The user canceled.",
                    CartPaymentFragment.lazyTag.value,
                )
                Toast.makeText(fragment.context, 2132017854, 1).show()
            }

            is PaymentSheetResult.Failed -> {
                Toast.makeText(fragment.context, 2132017855, 1).show()
                result.error.localizedMessage?.let { message ->
                    com.bumptech.glide.c_2.D(
                        message,
                        CartPaymentFragment.lazyTag.value,
                    )
                }
            }
        }
    }
}
