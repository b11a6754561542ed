package app.shoppingbasket

import com.zalritia.app.model.PaymentMethod

/** PaymentMethod ordinal -> branch of the pay button: 1 card (Stripe), 2 PayPal. */
object PaymentMethodMappings {
    @JvmField
    val `$SwitchMap$com$zalritia$app$model$PaymentMethod`: IntArray = PaymentMethod.values().map {
        when (it) {
            PaymentMethod.CREDIT_CARD -> 1
            PaymentMethod.PAYPAL -> 2
        }
    }.toIntArray()
}
