package app.handlers

import app.main.SessionViewModel
import com.zalritia.app.model.api.ApiError

/** The cart's carriers came back (kind 8): the error is reported, the carriers handed on. */
class ResponseHandler(val viewModel: SessionViewModel, val kind: Int, val callback: (Any?) -> Any?) : (Any?, Any?) -> Unit {
    override fun invoke(data: Any?, error: Any?) {
        viewModel.reportError(error as ApiError?, "getCarriers")
        data?.let { callback(it) }
    }
}
