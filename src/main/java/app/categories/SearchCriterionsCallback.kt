/*
 * Unwraps a search-criteria reply. An error with a message goes to c_2.D under the tag that
 * switchingId selects. A non-null response is forwarded to callback with query. A null response
 * without an error does nothing.
 */
package app.categories

import app.filter.FilterViewModel
import com.bumptech.glide.c_2
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.search.SearchCriterionsResponse

class SearchCriterionsCallback(val callback: (Any?, Any?) -> Unit, val query: String?, val switchingId: Int) :
    (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        p1 as SearchCriterionsResponse?
        p2 as ApiError?
        p2?.let { error ->
            error.message?.let { message ->
                val text = "Error: $message"
                when (switchingId) {
                    0 -> c_2.D(text, CategoryProductsViewModel.TAG)
                    else -> c_2.D(text, FilterViewModel.TAG.value)
                }
            }
        }
        p1?.let {
            callback.invoke(it, query)
        }
    }
}
