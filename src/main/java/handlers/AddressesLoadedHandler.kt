package handlers

import app.shoppingbasket.CartAddressViewModel
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.customer.Address

/**
 * The customer's addresses came back (kinds 1 and 4 of ProductSearchDelegate): the error is
 * reported, and the list (empty when none) goes to the view model's addresses.
 */
class AddressesLoadedHandler(val kind: Int, val viewModel: CartAddressViewModel) : (Any?, Any?) -> Unit {
    override fun invoke(addresses: Any?, error: Any?) {
        viewModel.handleApiError(error as ApiError?, "fetchAddresses")
        @Suppress("UNCHECKED_CAST")
        viewModel.addresses.value = addresses as List<Address>? ?: emptyList()
    }
}
