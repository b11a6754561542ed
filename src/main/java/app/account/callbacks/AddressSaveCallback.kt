/*
 * Turns an add or update result into a Boolean for the next callback: a null failure gives true.
 * Otherwise the error is reported as addAddress for action 0 or updateAddress for any other value,
 * and false is passed. The callback runs in every case.
 */
package app.account.callbacks

import com.zalritia.app.model.api.ApiError

class AddressSaveCallback(private val viewModel: AddressViewModel, private val callback: (Any) -> Unit, private val action: Int):
    (ApiError?) -> Unit {
    override fun invoke(failure: ApiError?) {
        when (action) {
            0 -> {
                var addStatus = true
                if (failure != null) {
                    viewModel.reportError(failure, "addAddress")
                    addStatus = false
                }
                callback(addStatus)
            }
            else -> {
                var updateStatus = true
                if (failure != null) {
                    viewModel.reportError(failure, "updateAddress")
                    updateStatus = false
                }
                callback(updateStatus)
            }
        }
    }
}
