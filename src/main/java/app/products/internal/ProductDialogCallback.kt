/*
 * Receives three untyped arguments and casts them by kind. Kinds 0 and 1 forward a cart item, a
 * product and a number narrowed to Int to ProductFragment.onItemClick; other kinds read a search
 * item, a nullable string and an opened flag.
 */
package app.products.internal

import android.os.Bundle
import app.checkout.items.ProductCartItem
import app.checkout.items.SearchItem
import app.navigation.NavHelper
import com.zalritia.app.R
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.ui.products.ProductFragment

class ProductDialogCallback(
    private val fragment: ProductFragment,
    private val kind: Int
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0, 1 -> {
                val cartItem = p1 as ProductCartItem
                val product = p2 as Product
                ProductFragment.onItemClick(fragment, cartItem, product, (p3 as Number).toInt())
            }
            else -> {
                val searchItem = p1 as SearchItem
                val productId = p2 as String?
                val isOpened = p3 as Boolean
                // Nothing happens unless the flag is true and the string passes the check below;
                // it is then handed to SearchFragment under the "search" key.
                if (isOpened) {
                    val pd = productId
                    if (com.bumptech.glide.c_2.t(pd)) {
                        val bundle = Bundle().apply { putString("search", pd) }
                        try {
                            // Exceptions from navigate are logged with their message instead of
                            // being rethrown.
                            NavHelper.controllerOf(fragment).navigate(R.id.action_ProductFragment_to_SearchFragment, bundle, null)
                        } catch (e: Exception) {
                            android.util.Log.e("ProductFragment", "Error: ${e.message}")
                        }
                    }
                }
            }
        }
    }
}
