/*
 * Handles the brand screen's three-argument callbacks, with classId choosing the branch. Id 0
 * pushes a changed search query into the fragment's LiveData, id 1 applies a sort order chosen in
 * the filter dialog, and any other id adds or removes cart quantity for a product row. Cart
 * changes go through the fragment's view model, each with a QuantityUpdater bound to the row and
 * the signed change.
 */
package app.manufacturers

import android.app.Dialog
import app.categories.QuantityUpdater
import app.checkout.items.ProductCartItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalritia.app.R
import com.zalritia.app.model.SortOrder
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.ui.manufacturers.ManufacturerFragment
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

/**
 * Callbacks à trois paramètres de l'écran d'une marque : recherche, tri et quantités au panier
 *
 */
class ManufacturerFragmentCallback(val fragment: ManufacturerFragment, val classId: Int)
    : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when(classId) {
            0 -> {
                val query = p2 as String?
                if (query != null && query != fragment.searchQuery.value) {
                    fragment.searchQuery.postValue(query)
                }
            }
            1 -> {
                (p1 as Dialog).dismiss()
                fragment.sortOrder = p2 as SortOrder
                // A new sort order changes which products come first, so loading restarts at page
                // 1.
                fragment.setPage(1)
            }
            else -> {
                val item = p1 as ProductCartItem
                val product = p2 as Product
                val quantityChange = (p3 as Number).toInt()
                // The sign of p3 picks add or remove; zero does nothing.
                if (quantityChange > 0) {
                    // Quantité de ce produit déjà présente dans le panier
                    val quantity = fragment.getViewModel().cart.value?.summary?.products?.find {
                        it.id == product.id
                    }?.quantity ?: 0
                    // Adds only while stock exceeds what the cart already holds, so stock 5 with 5
                    // in the cart shows the insufficient-stock dialog. A null stock counts as 0
                    // and always shows it.
                    if ((product.availableQuantity ?: 0) > quantity) {
                        fragment.getViewModel().addToCart(
                            product.id,
                            quantityChange,
                            product.productAttributeId,
                            product.customizationId,
                            QuantityUpdater(item, quantityChange, 4)
                        )
                    } else {
                        fragment.context?.let {
                            MaterialAlertDialogBuilder(it)
                                .setMessage(R.string.stock_insufficient)
                                .setPositiveButton(2132017665) { _, _ -> }
                                .create()
                                .show()
                        }
                    }
                } else if (quantityChange < 0) {
                    // The view model takes a positive count, so -2 is sent as 2, while the updater
                    // keeps the signed -2.
                    fragment.getViewModel().removeFromCart(
                        product.id,
                        abs(quantityChange),
                        product.productAttributeId,
                        product.customizationId,
                        QuantityUpdater(item, quantityChange, 5)
                    )
                }
            }
        }
        return Unit
    }

}
