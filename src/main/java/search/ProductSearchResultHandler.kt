/*
 * One-argument callback for the search fragment, where kind selects the job. Kind 0 sorts API
 * errors into a session refresh, a service-unavailable screen or a logged message. Kind 1 turns a
 * search response into list rows, page by page. Kind 2 updates the cart badge. Any other kind
 * opens the detail screen for a product. Kind 1 sets the page count that ProductSearchActions uses
 * for paging, and each row it builds gets callbacks back into this class, ProductSearchDelegate
 * and ProductSearchCallbacks.
 */
package search

import android.os.Bundle
import app.checkout.items.ProductCartItem
import com.zalritia.app.MainActivity
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.search.ProductSearchResponse
import com.zalritia.app.ui.account.LoginFragment
import com.zalritia.app.ui.search.ProductSearchFragment
import kotlin.jvm.internal.Lambda
import kotlin.math.ceil
import logging.ErrorLogger
import navigation.ItemMatcher
import utils.PagerUtils

class ProductSearchResultHandler(
    val fragment: ProductSearchFragment,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(item: Any?): Any? {
        return when (kind) {
            0 -> {
                val error = item as ApiError?
                if (error != null) {
                    val code = error.code
                    // For a 400, only a message starting with "HTTP 503" reaches
                    // onServiceUnavailable. A null or other message ends here. Codes other than
                    // 400, 452 and 503 are formatted and passed to the helper below. A 503 falls
                    // through to onServiceUnavailable. A null error does nothing.
                    if (code != 400) {
                        if (code == 452) {
                            fragment.viewModel.refreshSession(null)
                            return Unit
                        }
                        if (code != 503) {
                            val msg = "API Error: ${error.message} (${error.code})"
                            LoginFragment.loginLazy
                            com.bumptech.glide.c_2.D(msg, PagerUtils.instance())
                            return Unit
                        }
                    } else {
                        val message = error.message ?: return Unit
                        if (!message.trim().startsWith("HTTP 503")) {
                            return Unit
                        }
                    }
                    fragment.onServiceUnavailable()
                }
                Unit
            }

            1 -> {
                val response = item as ProductSearchResponse
                // For example, total 50 gives 3 pages and total 48 gives 2. Total 0 gives 0 pages,
                // so the next-page action stops right away.
                fragment.resultCount = ceil(response.total.toFloat() / 24).toInt()
                val total = response.total

                fragment.loadingItem.value.setLoading(false)

                // Page 1 replaces the previous rows, and later pages append to them.
                if (fragment.page == 1) {
                    fragment.loadingItem.value.clearItems()
                }

                // The index runs on across pages of 24; e.g. page 3 starts at 48.
                var accItemCounter = (fragment.page - 1) * 24 // Start index for display

                // Rows come from the view model's stored response. The argument supplies only the
                // total and the page count.
                val currentResponse = fragment.viewModel.searchResponse.value as ProductSearchResponse?
                if (currentResponse != null) {
                    // Only active products get rows. Each row is built and added only while the
                    // stored response's hash matches the view model's searchHash, so results from
                    // an outdated search are dropped.
                    currentResponse.result?.filter { it.active }?.forEach { p ->
                        if (currentResponse.hash == fragment.viewModel.searchHash) {
                            val cart = fragment.viewModel.cart.value
                            val inCartQty = cart?.summary?.products?.find { it.id == p.id }?.quantity ?: 0

                            // Each row gets three callbacks: this class's default branch for
                            // opening the product, ProductSearchDelegate kind 0 for quick add, and
                            // ProductSearchCallbacks kind 2 for quantity changes.
                            val item2 = ProductCartItem(p, accItemCounter, inCartQty,
                                ProductSearchResultHandler(fragment, 3),
                                ProductSearchDelegate(0, fragment),
                                ProductSearchCallbacks(fragment, 2)
                            )
                            // The counter advances only for products that got a row, so the
                            // indexes stay continuous.
                            accItemCounter++

                            // Populate display data
                            if (currentResponse.hash == fragment.viewModel.searchHash) {
                                item2.price = p.productPrice
                                item2.setStockLevel(p.availableQuantity ?: 0)
                                // The first image flagged as cover, if there is one, becomes the
                                // row image.
                                p.images?.find { it.cover }?.let { img ->
                                    item2.setImageUrl(img.webpLink)
                                }

                                // A failure to add one row is logged, and the loop goes on with
                                // the next product.
                                try {
                                    fragment.loadingItem.value.addItem(item2, total)
                                } catch (e: Exception) {
                                    ErrorLogger.logError(e, StringBuilder("Error: "), "ProductSearchFragment")
                                }
                            }
                        }
                    }
                }
                Unit
            }

            2 -> {
                val cart = item as Cart?
                (fragment.activity as? MainActivity)?.updateCartBadge(cart)
                Unit
            }

            else -> {
                val product = item as Product
                try {
                    val bundle = Bundle().apply {
                        // The product is passed serialized under the "product" key. Navigation
                        // errors are logged instead of thrown.
                        putSerializable("product", product)
                    }
                    ItemMatcher.navController(fragment).k(2131361933, bundle, null)
                } catch (e: Exception) {
                    ErrorLogger.logError(e, StringBuilder("Error: "), "ProductSearchFragment")
                }
                Unit
            }
        }
    }
}
