package handler

import com.bumptech.glide.c_2
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.products.ProductsResponse

/** A manufacturer's products page: logs an error, else stamps the request key and hands the response on. */
class ResponseHandler(val page: Int, val kind: Int, val key: String?, val onSuccess: (Any?) -> Any?) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        (p2 as ApiError?)?.message?.let { c_2.D("Error (getManufacturerProducts): $it", "ManufacturerProductsViewModel") }
        (p1 as ProductsResponse?)?.let {
            it.hash = key
            onSuccess.invoke(it)
        }
    }
}
