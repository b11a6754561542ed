package handlers

import app.main.SessionViewModel
import com.zalritia.app.model.api.ApiError

/** An API error of a session call: reported through the view model. */
class SessionCallbacks(val kind: Int, val viewModel: SessionViewModel) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        viewModel.reportError(error as ApiError?, "getCarriers")
        return Unit
    }
}
