package app.shoppingbasket

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.callbacks.ResultCallback
import app.main.SessionViewModel
import app.util.LazyFactory
import com.zalritia.app.model.AddressType
import com.zalritia.app.model.api.cart.CartAddressesRequest
import com.zalritia.app.model.api.customer.Address

class CartAddressViewModel2(context: Context) : SessionViewModel(context) {

    val addressesData = MutableLiveData<List<Address>>(emptyList())
    /**
     * This is an alias of addressesData. Both names refer to the same LiveData instance, which
     * starts as an empty list.
     */
    val addresses: MutableLiveData<List<Address>> = addressesData

    fun setAddresses(
        address: Address,
        type: AddressType,
        callback: (() -> Unit)?,
    ) {
        // Without an auth token nothing is sent and the callback never runs.
        getAuthToken()?.let { authToken ->
            val request =
                when (type) {
                    // Only the address id for the chosen type is set in the request.
                    AddressType.DELIVERY ->
                        CartAddressesRequest(deliveryAddressId = address.id, token = authToken)

                    AddressType.BILLING ->
                        CartAddressesRequest(billingAddressId = address.id, token = authToken)
                }

            apiRepository.setCartAddresses(request, ResultCallback(this, 2, callback))
        }
    }

    companion object {
        init {
            LazyFactory.create(TagSupplier.ADDRESSES)
        }
    }
}
