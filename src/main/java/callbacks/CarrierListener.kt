package callbacks

import app.shoppingbasket.CarrierViewModel
import com.zalritia.app.model.api.cart.Carriers

/** Answer of getCarriers: an error goes to onFailure, the carriers to the view model. */
class CarrierListener(val viewModel: CarrierViewModel, val kind: Int, val onFailure: (Any?) -> Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: Any?, error: Any?): Any? {
        if (error != null) {
            onFailure(error)
        } else {
            viewModel.carrier.postValue(response as Map<Int, Map<String, Carriers>>?)
        }
        return Unit
    }
}
