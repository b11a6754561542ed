/*
 * Routes one-argument events from the category screen to fragment actions; switchingId, fixed at
 * construction, picks which branch reads the untyped argument. The branches cover category and
 * product navigation, an HTML message dialog, building the category path, turning a products
 * response into header rows, the cart badge, API errors and reloading the cart after login. One
 * class serves several roles: the products branch itself creates instances with id 7 for product
 * clicks. Each branch casts p1 to the type it expects, so a mismatched id and payload fails at the
 * cast.
 */
package app.categories

import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import app.checkout.items.ProductCartItem
import app.lambda.LambdaDispatcher
import com.bumptech.glide.c_2
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.model.api.categories.Category
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.products.ProductsResponse
import com.zalritia.app.ui.account.LoginFragment
import com.zalritia.app.ui.categories.CategoryFragment

class CategoryCallback(val fragment: CategoryFragment, val switchingId: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (switchingId) {
            0 -> {
                // The nullable cast lets null through: null opens the parents screen, while a
                // category reopens this screen with it in the bundle.
                p1 as Category?
                c_2.u("Click on ${p1?.name}", CategoryFragment.TAG)
                if (p1 != null) {
                    val bundle = Bundle().apply {
                        putSerializable("category", p1)
                    }
                    fragment.findNavController().navigate(R.id.action_nav_categories_fragment_self, bundle)
                } else {
                    fragment.findNavController().navigate(R.id.action_nav_categories_fragment_to_nav_categories_parents_fragment, null)
                }
            }
            1 -> {
                p1 as String
                // No dialog is shown when the fragment is detached and has no context.
                fragment.context?.let {
                    AlertDialog.Builder(it).apply {
                        setMessage(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Html.fromHtml(
                                    p1,
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                            } else {
                                Html.fromHtml(p1)
                            }
                        )
                        setPositiveButton(R.string.txt_close) { _, _ -> }
                    }.create().show()
                }
            }

            2 -> {
                p1 as List<Category>
                c_2.u("parents: ${p1.map { it.id }}", CategoryFragment.TAG)
                fragment.setLoading(false)

                // The path comes from the view model's ancestors, not from p1. Reversing puts the
                // list's last element first: ancestors [Shoes, Accueil, Racine] and category Boots
                // give Racine/Accueil/Shoes/Boots, and the replace turns that into
                // /categorie/Shoes/Boots. Null ancestors mean no navigation.
                val ancestors = fragment.viewModel.ancestors.value
                ancestors?.let {
                    val builder = StringBuilder()
                    for (parent in it.reversed()) {
                        builder.append("${parent.name}/")
                    }
                    val s = builder.append(fragment.category?.name).toString()
                    fragment.navigateTo("/categorie/${s.replace("Racine/Accueil/", "")}")
                }
            }

            3 -> {
                p1 as ProductsResponse
                val total = p1.total
                val header = fragment.header
                header.setLoading(true)
                // The first page replaces the rows; later pages append to them.
                if (fragment.page == 0) {
                    header.clearItems()
                }
                // page is the offset of the request, so it is also the index of its first product.
                var index = fragment.page

                // Rows come from the view model's current products value, with inactive products
                // dropped.
                val response = fragment.viewModel.products.value
                val products = response?.products?.filter { it.active }

                // An empty list shows the empty state only when the server total is 0; if every
                // product was inactive, the header is left unchanged.
                if (products.isNullOrEmpty()) {
                    if (response?.total == 0) {
                        header.setLoading(false)
                        header.setEmptyVisible(true)
                    }
                } else {
                    products.forEach {
                        // A response whose hash differs from the current cache key adds no rows,
                        // and index does not advance for it.
                        if (response?.hash == fragment.viewModel.currentCacheKey) {
                            val cart = fragment.viewModel.cartLiveData.value
                            // Units already in the cart, or 0 when the product is absent or no
                            // cart is loaded.
                            val quantity = cart?.summary?.products?.find { p -> p.id == it.id }?.quantity ?: 0
                            // Callback id 7 falls to the product-navigation branch and handler id
                            // 2 to the cart-quantity branch. Rows are numbered from the page
                            // offset: page 20 with three active products gives 20, 21 and 22.
                            val item = ProductCartItem(it, index, quantity, CategoryCallback(fragment, 7), LambdaDispatcher(22, fragment), CategoryInteractionHandler(fragment, 2))
                            index++
                            if (response?.hash == fragment.viewModel.currentCacheKey) {
                                item.price = it.productPrice
                                item.setStockLevel(it.availableQuantity ?: 0)
                                // Only the first image flagged as cover is used; without one,
                                // setImageUrl is not called.
                                it.images?.firstOrNull { i -> i.cover }?.let { image ->
                                    item.setImageUrl(image.webpLink)
                                }
                                // A failing row is skipped, so the remaining products are still
                                // added.
                                try {
                                    header.addItem(item, total)
                                } catch (e: Exception) {
                                    c_2.D("Error: ${e.message}", CategoryFragment.TAG)
                                }
                            }
                        }
                    }
                }
            }

            4 -> {
                p1 as Cart?
                val activity = fragment.activity
                // The badge is only updated when the host activity is MainActivity; a null cart is
                // passed on as is.
                val badge = if (activity is MainActivity) activity else null
                badge?.updateCartBadge(p1)
            }

            5 -> {
                p1 as ApiError?
                if (p1 != null) {
                    // 452 requests a token refresh and 503 shows the loading state. A 400 whose
                    // trimmed message starts with HTTP 503 is treated like 503, and any other 400
                    // is ignored. Every other code goes to c_2.D.
                    when (p1.code) {
                        452 -> {
                            fragment.viewModel.refreshToken(null)
                        }
                        503 -> {
                            fragment.showLoading()
                        }
                        400 -> {
                            val message = p1.message
                            if (message?.trim()?.startsWith("HTTP 503") == true) {
                                fragment.showLoading()
                            }
                        }
                        else -> {
                            val text = "API Error: ${p1.message} (${p1.code})"
                            c_2.D(text, LoginFragment.TAG)
                        }
                    }
                }
            }

            6 -> {
                p1 as LoginStatus?
                if (p1 == LoginStatus.AUTHENTICATED) {
                    fragment.viewModel.loadCart()
                }
            }

            else -> {
                // Every other id, 7 among them, treats p1 as a product to open. Navigation
                // failures are caught, such as an action that is not valid from the current
                // destination.
                p1 as Product
                try {
                    val bundle = Bundle().apply {
                        putSerializable("product", p1)
                    }
                    fragment.findNavController().navigate(R.id.action_nav_categories_fragment_to_nav_product_fragment, bundle)
                } catch (e: Exception) {
                    c_2.D("Error: ${e.message}", CategoryFragment.TAG)
                }
            }
        }
    }
}
