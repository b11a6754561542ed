/*
 * Sets the cart's delivery or billing address from a chosen Address and forwards cart and product
 * calls to inherited SessionViewModel methods. Every address helper ends in assignAddress, which
 * builds the request and sends it through apiRepository.
 */
package app.shoppingbasket

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zalritia.app.model.AddressType
import com.zalritia.app.model.api.cart.CartAddressesRequest
import com.zalritia.app.model.api.customer.Address
import app.basket.CartUpdateType
import app.main.SessionViewModel
import app.singleton.LogSetup
import callbacks.CartAddressesCallback

/**
 * ViewModel with helpers for setting the cart addresses
 */
class CartAddressViewModel(context: Context) : SessionViewModel(context) {

    /**
     * addressesLiveData, addressesData, addresses and productUpdate all point at this one
     * MutableLiveData, which starts as an empty list, so observers of any of these names see the
     * same value.
     */
    private val addresse = MutableLiveData<List<Address>>(listOf())
    val addressesLiveData: MutableLiveData<List<Address>> = addresse
    val addressesData = addresse
    val addresses = addresse
    val productUpdate = addresse
    /**
     * These hold what the inherited errorLiveData and loginStatusLiveData returned at
     * construction, under other names.
     */
    val messageEvent = errorLiveData
    val errorEvent = loginStatusLiveData

    fun assignAddress(address: Address, type: AddressType, callback: () -> Unit) {
        // With no auth token nothing is sent and the callback never runs. Only the id that matches
        // type is set: DELIVERY for address id 7 gives deliveryAddressId = 7.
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

    /**
     * A null callback becomes a no-op, so assignAddress always receives a function.
     */
    fun setAddresses(address: Address, type: AddressType, callback: (() -> Unit)?) = assignAddress(address, type, callback ?: {})

    fun saveAddress(address: Address, type: AddressType, callback: () -> Any) = assignAddress(address, type) { callback() }

    fun loadProductInfo(productId: Long, attributeId: Int?, callback: (Any?) -> Unit) = getProductPrice(productId, attributeId, callback)

    /** REMOVE takes the quantity off the line, ADD puts it on; the cart is reloaded after either. */
    fun updateCart(productId: Long, quantity: Int?, attributeId: Int?, customizationId: Int?, type: CartUpdateType) {
        // Only REMOVE removes, and it passes quantity as given. Every other type adds, with a null
        // quantity counted as 1.
        if (type == CartUpdateType.REMOVE) removeFromCart(productId, quantity, attributeId, customizationId, null)
        else addToCart(productId, quantity ?: 1, attributeId, customizationId, null)
    }

    private companion object {
        init {
            LogSetup.initLog(FragmentTagSupplier.cartAddressesTag)
        }
    }
}

typealias CartAddressViewModel2 = CartAddressViewModel

/** The checkout addresses screen's view model. */
typealias AddressesViewModel = CartAddressViewModel
