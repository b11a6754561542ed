/*
 * Publishes a non-null products response to liveData, which must be done on the main thread; a
 * null response keeps the previous value.
 */
package app.categories

import androidx.lifecycle.MutableLiveData
import com.zalritia.app.model.api.products.ProductsResponse

class ProductsResponseSetter(val switchingId: Int, val liveData: MutableLiveData<ProductsResponse>) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        p1 as ProductsResponse?
        p2 as Int?
        p3 as Int?
        p1?.let {
            liveData.value = it
        }
    }
}
