package app.shoppingbasket

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.main.SessionViewModel
import com.zalritia.app.model.PaymentMethod

/**
 * The payment step: the cart to pay, the chosen method (card unless changed), whether a payment is
 * under way, and the messages and errors the screen shows.
 */
class CartPaymentViewModel(context: Context) : SessionViewModel(context) {

    val paymentMethod = MutableLiveData(PaymentMethod.CREDIT_CARD)
    val paymentState = MutableLiveData(false)
    val messageEvent = MutableLiveData<String?>()
    val errorEvent = errorLiveData

    fun loadCheckout(forceLoad: Boolean, callback: (Any?, Any?) -> Any?) {
        loadCart(forceLoad) { cart, error -> callback(cart, error) }
    }
}
