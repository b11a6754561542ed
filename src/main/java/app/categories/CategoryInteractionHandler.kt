/*
 * Handles three-argument events from the category screen; switchingId decides how p1, p2 and p3
 * are cast and used. Id 0 opens product search for submitted text. Id 1 applies the sort and
 * filter choices from a dialog and reloads from the first offset. Any other id changes the cart
 * quantity for a product row through the fragment's view model, handing it a QuantityUpdater that
 * shifts the row's shown quantity by the same amount.
 */
package app.categories

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import app.checkout.items.ProductCartItem
import app.checkout.items.SearchItem
import com.bumptech.glide.c_2
import com.zalritia.app.R
import com.zalritia.app.model.SortOrder
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.ui.categories.CategoryFragment

class CategoryInteractionHandler(val fragment: CategoryFragment, val switchingId: Int) :
    (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (switchingId) {
            0 -> {
                p1 as SearchItem?
                p2 as String?
                p3 as Boolean
                // Navigation requires p3 to be true and the c_2.t check on p2 to pass; the text
                // travels in the bundle under search.
                if (p3 && c_2.t(p2)) {
                    val bundle = Bundle().apply {
                        putString("search", p2)
                    }
                    try {
                        fragment.findNavController().navigate(R.id.action_nav_categories_fragment_to_nav_products_search_fragment, bundle)
                    } catch (e: Exception) {
                        c_2.D("Error: ${e.message}", CategoryFragment.TAG)
                    }
                }
            }

            1 -> {
                p1 as Dialog
                p2 as SortOrder
                p3 as Map<*, *>

                p1.dismiss()
                fragment.sortOrder = p2
                fragment.filters = p3 as Map<String, List<String>>

                val header = fragment.header
                // The label counts filter keys, not values: 0 keys give the add-filter text, and 2
                // keys give the n-filter text with 2. Without a bound view, the label is left
                // unchanged.
                val nbFilters = p3.size
                val text: String? = header.binding?.rootView?.context?.let {
                    if (nbFilters == 0) it.getString(R.string.txt_add_filter)
                    else it.getString(R.string.txt_add_n_filter, nbFilters)
                }
                text?.let { header.binding?.buttonRetry?.text = it }

                // Reloads from offset 0 so the results reflect the new sort and filters.
                fragment.updateItems(0)
            }

            else -> {
                p1 as ProductCartItem
                p2 as Product
                p3 as Int

                val cart = fragment.viewModel.cartLiveData.value
                // A positive p3 adds that many units and a negative one removes its absolute
                // value; 0 does nothing. QuantityUpdater adds p3 as is, so -1 lowers the row by
                // one.
                if (p3 > 0) {
                    // Ajouter au panier
                    val currentQuantity = cart?.summary?.products?.find { it.id == p2.id }?.quantity ?: 0
                    // Adding is allowed while the cart holds fewer units than availableQuantity,
                    // with null counted as 0. With 5 available and 5 in the cart, the stock-limit
                    // dialog appears instead.
                    if ((p2.availableQuantity ?: 0) > currentQuantity) {
                        fragment.viewModel.addToCart(
                            productId = p2.id,
                            quantity = p3,
                            optionId = p2.productAttributeId,
                            extraId = p2.customizationId,
                            callback = QuantityUpdater(p1, p3, 0)
                        )
                    } else {
                        val context: Context? = fragment.context
                        if (context != null) {
                            AlertDialog.Builder(context).apply {
                                setTitle(R.string.txt_stock_limit_reached)
                                setPositiveButton(com.zalritia.app.R.string.txt_ok) { _, _ -> }
                            }.create().show()
                        }
                    }
                } else if (p3 < 0) {
                    // Retirer du panier
                    fragment.viewModel.removeFromCart(
                        productId = p2.id,
                        quantity = Math.abs(p3),
                        optionId = p2.productAttributeId,
                        extraId = p2.customizationId,
                        callback = QuantityUpdater(p1, p3, 1)
                    )
                }
            }
        }
    }
}
