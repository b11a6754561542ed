package app.shoppingbasket

import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.zalritia.app.R
import com.zalritia.app.ui.shopping_basket.CartPaymentFragment

/** The cart's Stripe client secret came back: the payment sheet opens with it; none stops the payment. */
class PaymentSignatureCallback(private val fragment: CartPaymentFragment) : (Any?) -> Any? {
    override fun invoke(secret: Any?): Any? {
        fragment.viewModel.paymentState.value = false
        val context = fragment.context ?: return Unit
        if (secret is String) {
            PaymentConfiguration.init(context, context.getString(R.string.stripe_publishable_key))
            fragment.paymentSheet.presentWithPaymentIntent(secret, PaymentSheet.Configuration(context.getString(R.string.app_name)))
        }
        return Unit
    }
}
