/*
 * Builds a ProductDetailViewModel from the product id, list position and context captured at
 * construction, for any model class it is asked for.
 */
package app.products.internal

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProductViewModelFactory (
    val productId: Long?,
    val positionInList: Int?,
    val ctx: Context?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProductDetailViewModel(
            productId,
            positionInList,
            ctx
        ) as T
    }
}
