package app.products.list

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.products.internal.ProductListViewModel
import com.zalritia.app.model.api.categories.Category

/** Builds the product list's view model; the category is not used by it. */
class ProductsViewModelFactory(val category: Category?, val context: Context?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProductListViewModel(context!!) as T
}
