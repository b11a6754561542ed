package app.categories

import android.content.Context
import androidx.lifecycle.ViewModel
import app.filter.FilterViewModel
import app.viewmodel.BaseViewModelFactory
import com.zalritia.app.model.api.categories.Category

class CategoryViewModelFactory(val category: Category?, val context: Context?, val switchingId: Int) :
    BaseViewModelFactory(4) {
    override fun create(modelClass: Class<*>): ViewModel {
        // Any switchingId other than 0 builds a FilterViewModel, whatever modelClass is requested.
        return when (switchingId) {
            0 -> {
                CategoryProductsViewModel(category, context)
            }

            else -> FilterViewModel(category, context)
        }
    }
}
