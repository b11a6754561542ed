/*
 * View model for carrier selection that adds live data for carriers, the chosen carrier id, relays
 * and loading state to the session model. It sends setCarrier requests whose result is handled by
 * ApiErrorCallback. TagSupplier supplies class-name tags for this model and the address model.
 */
package app.shoppingbasket

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.main.SessionViewModel
import app.util.LazyFactory
import com.zalritia.app.model.api.cart.Carriers
import com.zalritia.app.model.api.cart.SetCarrierRequest

class CarrierViewModel(context: Context) : SessionViewModel(context) {

    val carrier = MutableLiveData<Map<Int, Map<String, Carriers>>>()
    /**
     * This is the same instance as carrier, so observers of either one see the same updates.
     */
    val selectedCarrier = carrier
    val carrierId = MutableLiveData<Int>()
    val relays = MutableLiveData<Any>()
    val relaysState = relays
    val errors = carrierId
    val loading = MutableLiveData<Boolean>()
    val relayError = MutableLiveData<Any>()

    /**
     * Adapts a no-argument callback to the two-argument loadCart by ignoring both arguments.
     */
    fun loadCart(callback: () -> Unit) = loadCart(false) { _, _ -> callback() }

    fun setCarrier(
        carrierId: Int,
        callback: () -> Unit,
    ) {
        // With no auth token, no request is made and the callback never runs.
        getAuthToken()?.let { authToken ->
            apiRepository.setCarrier(SetCarrierRequest(carrierId, authToken), ApiErrorCallback(this, callback, 0))
        }
    }

    /** The cart's carriers are asked with the session token. */
    fun deliveryId() = getAuthToken()

    companion object {
        init {
            // Runs once when the companion is initialised, and the result is not kept.
            LazyFactory.create(TagSupplier.CARRIERS)
        }
    }
}

/** Log tags of the checkout view models. */
object TagSupplier {
    @JvmField
    val CARRIERS: () -> String = { CarrierViewModel::class.java.simpleName }

    @JvmField
    val ADDRESSES: () -> String = { CartAddressViewModel2::class.java.simpleName }
}
