/*
 * Completes address list requests. A null failure means success, and every action then reloads the
 * addresses; a failure is reported as deleteAddress for action 0 and as updateDefaultAddress for
 * any other value.
 */
package app.account.callbacks

import com.zalritia.app.model.api.ApiError

class AddressListCallback(private val viewModel: AddressListViewModel, private val action: Int): (ApiError?) -> Unit {
    override fun invoke(failure: ApiError?) {
        when (action) {
            0 -> {
                when (failure) {
                    null -> viewModel.reloadAddresses()
                    else -> viewModel.reportError(failure, "deleteAddress")
                }
            }
            else -> {
                when (failure) {
                    null -> viewModel.reloadAddresses()
                    else -> viewModel.reportError(failure, "updateDefaultAddress")
                }
            }
        }
    }
}
