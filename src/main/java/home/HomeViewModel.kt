package home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.main.SessionViewModel
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.model.api.categories.CategoryRequest
import com.zalritia.app.model.api.parameters.HomeSliderItem
import com.zalritia.app.model.api.parameters.SpecialCategory
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.products.ProductsRequest

/** The home page: slider, star and new categories with their products, live search. */
class HomeViewModel(context: Context) : SessionViewModel(context) {
    val homeSlider = MutableLiveData<List<HomeSliderItem>?>()
    val starCategory = MutableLiveData<SpecialCategory?>()
    val newCategory = MutableLiveData<SpecialCategory?>()
    val starProducts = MutableLiveData<List<Product>?>()
    val newProducts = MutableLiveData<List<Product>?>()
    val searchQuery = MutableLiveData<String?>()
    var searchKey: String? = null

    init {
        load()
    }

    fun load() {
        api.getHomeSlider { slides, error -> reportError(error, "getHomeSlider"); homeSlider.value = slides }
        api.getCategoryStar { category, error -> reportError(error, "getCategoryStar"); SpecialCategoryBindLambda(starCategory, this, 0)(category) }
        api.getCategoryNew { category, error -> reportError(error, "getCategoryNew"); SpecialCategoryBindLambda(newCategory, this, 1)(category) }
        // The rows show each product's quantity in the cart.
        loadCart(true)
    }

    /** A 452 refreshes the session, then the page loads again (not after a failed refresh, whose cart call would 452 again). */
    fun reload(callback: ((Any?) -> Unit)?) = refreshToken { failed -> if (failed != true) load(); callback?.invoke(failed) }

    fun loadCategory(id: Long, callback: (Any?) -> Any) =
        api.getCategory(CategoryRequest(id)) { category, error -> reportError(error, "getCategory"); callback(category) }

    /** A special category shows its products only when `show` is set. */
    fun loadCategoryProducts(categoryId: Long, show: Int, callback: (Any?) -> Any) {
        if (show == 0) callback(null)
        else api.getProducts(ProductsRequest(categoryId = categoryId)) { products, error -> reportError(error, "getProducts"); callback(products) }
    }

    /** Reloads the cart, then gives the product's quantity in it, for its row to show. */
    fun refreshProduct(productId: Long, optionId: Int?, callback: (Any?) -> Any) =
        loadCart(true) { cart, _ ->
            callback((cart as Cart?)?.summary?.products?.find { it.id == productId && (optionId == null || it.productAttributeId == optionId) }?.quantity ?: 0)
        }
}
