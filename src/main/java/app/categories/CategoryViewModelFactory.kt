/*
 * Builds the category screen's view model: id 0 gives a CategoryProductsViewModel, and any other
 * id gives a FilterViewModel, which needs a non-null context. The result is cast unchecked to the
 * requested class.
 */
package app.categories

import android.content.Context
import androidx.lifecycle.ViewModel
import app.filter.FilterViewModel
import H1.d_2 as BaseViewModelFactory
import com.zalritia.app.model.api.categories.Category

class CategoryViewModelFactory(val category: Category?, val context: Context?, val switchingId: Int) :
    BaseViewModelFactory(4) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (switchingId) {
            0 -> {
                CategoryProductsViewModel(category, context)
            }

            else -> FilterViewModel(category, context!!)
        } as T
    }
}
