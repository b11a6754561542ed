/*
 * Three-argument callback for the search screen, where kind decides what the arguments mean. Kind
 * 0 takes a search item, the typed text and a submitted flag: it runs the search or asks for
 * suggestions. Kind 1 applies the filter dialog result. Any other kind treats the arguments as a
 * product row, its product and a signed quantity change, and adds to or removes from the cart. All
 * paths return Unit.
 */
package search

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.categories.QuantityUpdater
import app.checkout.items.ProductCartItem
import app.checkout.items.SearchItem
import app.lambdas.FavoriteResponseHandler
import com.zalritia.app.model.SortOrder
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.ui.search.ProductSearchFragment
import dialogs.MessageDialogBuilder
import kotlin.jvm.internal.Lambda
import suggestions.SearchResultsCallbacks

class ProductSearchCallbacks(
    val fragment: ProductSearchFragment,
    val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(item: Any?, value: Any?, quantity: Any?): Any? {
        return when (kind) {
            0 -> {
                val searchItem = item as SearchItem
                val query = value as String?
                val submitted = quantity as Boolean

                // Everything below runs only when this helper check on the query length and 4
                // passes. Otherwise nothing happens.
                if (com.bumptech.glide.d_2.r(query?.length, 4)) {
                    if (submitted) {
                        // Hide the soft keyboard before running the search
                        fragment.getActivity()?.let { activity ->
                            val focused = activity.currentFocus ?: View(activity)
                            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(focused.windowToken, 0)
                        }

                        // Submitting always restarts at page 1, which makes
                        // ProductSearchResultHandler kind 1 clear the list before adding rows.
                        fragment.loadSearchPage(1, query)
                    } else {
                        // While typing, suggestions are fetched only when the text differs from
                        // the query held in the view model, so the same text is not searched
                        // twice. Results go to SearchResultsCallbacks kind 1 for this search item.
                        if (query != fragment.viewModel.query.value) {
                            val suggestLambda = SearchResultsCallbacks(searchItem, 1)
                            fragment.viewModel.search(
                                query!!,
                                SortOrder.NAME_AZ,
                                1,
                                FavoriteResponseHandler(7, suggestLambda)
                            )
                        }
                    }
                }
                Unit
            }

            1 -> {
                val dialog = item as Dialog
                val newSort = value as SortOrder
                quantity as Map<*, *>

                dialog.dismiss()

                // The sort is stored on the fragment because ProductSearchActions kind 2 reads it
                // when it opens the next filter dialog.
                fragment.sortOrder = newSort

                fragment.loadSearchPage(1, fragment.viewModel.query.value)
                Unit
            }

            else -> {
                val cartItem = item as ProductCartItem
                val product = value as Product
                val qty = quantity as Int

                // qty is a signed change: a positive value adds, a negative value removes its
                // absolute amount, and zero does nothing.
                if (qty > 0) {
                    val cart = fragment.viewModel.cart.value
                    // This is the amount of this product already in the cart. It is 0 when there
                    // is no cart or the product is not in it.
                    val currentQty = cart?.summary?.products?.find { it.id == product.id }?.quantity ?: 0
                    val maxQty = product.availableQuantity ?: 0

                    // Adding is allowed only while stock exceeds the cart amount. With stock 5 and
                    // 5 in the cart, a message dialog is shown instead. A null availableQuantity
                    // counts as 0, so it always leads to the dialog.
                    if (maxQty > currentQty) {
                        fragment.viewModel.addToCart(
                            product.id,
                            qty,
                            product.productAttributeId,
                            product.customizationId,
                            QuantityUpdater(cartItem, qty, 8)
                        )
                    } else {
                        fragment.getContext()?.let { context ->
                            MessageDialogBuilder(context).apply {
                                setMessage(2132017405)
                                setPositiveButton(2132017665, com.stripe.android.paymentsheet.d_2(12))
                            }.create().show()
                        }
                    }
                } else if (qty < 0) {
                    // A change of -2 removes 2 units. The quantity updater still receives the
                    // signed value.
                    fragment.viewModel.removeFromCart(
                        product.id,
                        Math.abs(qty),
                        product.productAttributeId,
                        product.customizationId,
                        QuantityUpdater(cartItem, qty, 9)
                    )
                }
                Unit
            }
        }
    }
}
