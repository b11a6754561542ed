package app.actions

import app.main.SessionViewModel
import app.shoppingbasket.CarrierViewModel
import com.zalritia.app.model.api.cart.Carriers

/** Kind 7: the carriers offered for the cart go to the carrier view model. */
class ViewModelAction(val kind: Int, val viewModel: SessionViewModel) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(carriers: Any?): Any? {
        (viewModel as CarrierViewModel).carrier.value = carriers as Map<Int, Map<String, Carriers>>?
        return Unit
    }
}
