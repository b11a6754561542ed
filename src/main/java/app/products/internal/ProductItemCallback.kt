/*
 * Handles add-to-cart taps on cart item rows: both kinds add the product with no combination id
 * and pass a QuantityIncrementer built from the row's cart item, differing only in incrementer
 * kind 5 or 6.
 */
package app.products.internal

import app.categories.QuantityIncrementer
import app.checkout.items.ProductCartItem
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.ui.products.ProductFragment

class ProductItemCallback(
    private val fragment: ProductFragment,
    private val kind: Int
) : (Any, Any) -> Unit {

    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                val cartItem = p1 as ProductCartItem
                val product = p2 as Product
                fragment.viewModel.addToCart(product.id, null, QuantityIncrementer(cartItem, 5))
            }
            else -> {
                val cartItem = p1 as ProductCartItem
                val product = p2 as Product
                fragment.viewModel.addToCart(product.id, null, QuantityIncrementer(cartItem, 6))
            }
        }
    }
}
