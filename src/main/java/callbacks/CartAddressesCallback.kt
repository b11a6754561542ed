package callbacks

import app.main.SessionViewModel
import com.zalritia.app.model.api.ApiError

/** The cart's addresses were sent: an error is reported, else the callback runs. */
class CartAddressesCallback(val viewModel: SessionViewModel, val kind: Int, val callback: (() -> Unit)?) : (ApiError?) -> Unit {
    override fun invoke(error: ApiError?) {
        if (error != null) {
            viewModel.handleError(error, "setCartAddresses")
        } else {
            callback?.invoke()
        }
    }
}
