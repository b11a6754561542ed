package app.shoppingbasket

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zalritia.app.model.AddressType
import com.zalritia.app.model.api.cart.CartAddressesRequest
import com.zalritia.app.model.api.customer.Address
import app.main.SessionViewModel
import app.singleton.LogSetup
import callbacks.CartAddressesCallback

/**
 * ViewModel with helpers for setting the cart addresses
 */
class CartAddressViewModel(context: Context) : SessionViewModel(context) {

    private val addresse = MutableLiveData<List<Address>>(listOf())
    val addressesLiveData: MutableLiveData<List<Address>> = addresse

    /**
     * Without an auth token nothing is sent and callback is never handed on. Each request sets
     * only one of the two address ids.
     */
    fun assignAddress(address: Address, type: AddressType, callback: () -> Unit) {
        getAuthToken()?.let { authToken ->
            when (type) {
                AddressType.DELIVERY -> CartAddressesRequest(
                    deliveryAddressId = address.id,
                    token = authToken
                )
                AddressType.BILLING -> CartAddressesRequest(
                    billingAddressId = address.id,
                    token = authToken
                )
            }.let { request ->
                apiRepository.setCartAddresses(request, CartAddressesCallback(this, 4, callback))
            }
        }
    }

    private companion object {
        init {
            // Runs once, when the class is first loaded. It receives the tag lambda, not the
            // string itself.
            LogSetup.initLog(FragmentTagSupplier.cartAddressesTag)
        }
    }
}
