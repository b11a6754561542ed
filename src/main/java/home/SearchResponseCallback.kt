package home

import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.search.ProductSearchResponse

/** A live search's answer: errors are reported, and only the answer to the latest key goes on. */
class SearchResponseCallback(val viewModel: HomeViewModel, val key: String, val callback: (Any?) -> Any?, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(response: Any?, error: Any?) {
        viewModel.reportError(error as ApiError?, "searchProducts")
        if (key != viewModel.searchKey) return
        (response as ProductSearchResponse?)?.let {
            it.hash = key
            callback(it)
        }
    }
}
