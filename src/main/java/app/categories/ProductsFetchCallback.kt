/*
 * Adapts a products request's (response, error) reply. An error with a message goes to c_2.D under
 * the tag that switchingId selects. A non-null response is stamped with hash and passed to
 * onSuccess with the request's start and limit. Both can happen in one call.
 */
package app.categories

import app.filter.FilterViewModel
import app.products.internal.ProductListViewModel
import com.bumptech.glide.c_2
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.products.ProductsRequest
import com.zalritia.app.model.api.products.ProductsResponse

class ProductsFetchCallback(val hash: String, val onSuccess: (Any?, Any?, Any?) -> Unit, val request: ProductsRequest, val switchingId: Int) :
    (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        p1 as ProductsResponse?
        p2 as ApiError?
        p2?.let { error ->
            error.message?.let { message ->
                val text = "Error (getProducts): $message"
                when (switchingId) {
                    0 -> c_2.D(text, CategoryProductsViewModel.TAG)
                    1 -> c_2.D(text, FilterViewModel.TAG.value)
                    else -> c_2.D(text, ProductListViewModel.TAG)
                }
            }
        }
        p1?.let {
            // CategoryCallback compares this hash with the view model's current cache key to drop
            // rows from older requests.
            it.hash = hash

            onSuccess.invoke(it, request.start, request.limit)
        }
    }
}
