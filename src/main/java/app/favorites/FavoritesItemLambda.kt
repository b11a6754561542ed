/*
 * Three-argument favorites callback. Index 0 handles search input and navigates to results on
 * submit. Any other index changes a product's cart quantity by a signed delta. After the view
 * model confirms an add or a removal, the list item's quantity is updated through
 * FavoritesQuantityLambda.
 */
package app.favorites

import androidx.navigation.fragment.findNavController
import com.zalritia.app.R
import kotlin.math.abs

class FavoritesItemLambda(val fragment: com.zalritia.app.ui.favorites.FavoritesFragment, val index: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                val query = p2 as String?
                val isSubmit = p3 as Boolean
                // The first argument is unused here. Navigation happens only for a submit whose
                // query passes the check; typing alone does nothing.
                if (isSubmit && com.bumptech.glide.c_2.t(query)) {
                    val bundle = android.os.Bundle().apply { putString("search", query) }
                    // A navigation failure is caught and its message is passed with the fragment's
                    // source tag, so the screen stays put.
                    try {
                        fragment.findNavController().navigate(R.id.nav_search_results, bundle, null)
                    } catch (e: Exception) {
                        val msg = "Error: ${e.message}"
                        val tag = com.zalritia.app.ui.favorites.FavoritesFragment.Companion.favoritesSource.value
                        com.bumptech.glide.c_2.D(msg, tag)
                    }
                }
            }
            else -> {
                val productItem = p1 as app.checkout.items.ProductItem
                val product = p2 as com.zalritia.app.model.api.products.Product
                val delta = (p3 as Number).toInt()
                if (delta > 0) {
                    // The amount already in the cart counts as 0 when the cart, its summary or the
                    // product entry is missing. Missing stock also counts as 0, which always leads
                    // to the limit dialog.
                    val currentQty = fragment.viewModel.cart.value
                        ?.summary
                        ?.products
                        ?.find { it.id == product.id }
                        ?.quantity ?: 0
                    val stockQty = product.availableQuantity ?: 0
                    // Only the amount already in the cart is compared with stock, and delta is not
                    // part of the check. With 4 in the cart and 5 in stock the add goes ahead;
                    // with 5 in the cart, the limit dialog appears.
                    if (stockQty > currentQty) {
                        fragment.viewModel.addToCart(product.id, delta, product.productAttributeId, product.customizationId,
                            FavoritesQuantityLambda(productItem, delta, 0)
                        )
                    } else {
                        // Without a context, as when the fragment is detached, no dialog is shown.
                        fragment.context?.let {
                            val builder = F2.a_2(it)
                            builder.k(R.string.limit_reached)
                            builder.m(R.string.ok, com.stripe.android.paymentsheet.d_2(5))
                            builder.g().show()
                        }
                    }
                } else if (delta < 0) {
                    // The removal is sent as a positive amount, while the callback keeps the
                    // negative delta. For delta -2 and an item quantity of 3, two are removed and
                    // the item becomes 1.
                    fragment.viewModel.removeFromCart(product.id, abs(delta), product.productAttributeId, product.customizationId,
                        FavoritesQuantityLambda(productItem, delta, 1)
                    )
                }
            }
        }
        return Unit
    }
}
