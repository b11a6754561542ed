package handlers

import app.account.callbacks.AddressListCallback
import com.zalritia.app.model.api.customer.Address
import com.zalritia.app.model.api.customer.EditAddressRequest
import com.zalritia.app.ui.account.AddressesFragment

/**
 * An address row's default switches (kind 5 of the address list): the address gets the billing and
 * delivery default flags as given and is sent with edit_address; AddressListCallback 1 then reloads
 * the list or reports "updateDefaultAddress". Without a token nothing is sent.
 */
class AddressRowClickHandler(private val kind: Int, private val fragment: AddressesFragment) : (Boolean, Boolean, Address) -> Unit {
    override fun invoke(isFavoriteBilling: Boolean, isFavorite: Boolean, address: Address) {
        with(fragment.viewModel) {
            token()?.let { token ->
                address.isFavoriteBilling = isFavoriteBilling
                address.isFavorite = isFavorite
                repository.updateAddresses(EditAddressRequest.fromAddress(address, token), AddressListCallback(this, 1))
            }
        }
    }
}
