/*
 * Reacts to menu taps, fetched categories, loading state, cart and login updates and API errors
 * for CategoriesFragment. A menu tap (kind 2) fetches a category and routes the result to kind 0
 * or 1 of a new handler, which selects it in the fragment. Every call returns Unit.
 */
package app.categories

import app.account.callbacks.ApiResponseCallback

import com.bumptech.glide.c_2
import com.zalritia.app.MainActivity
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.model.api.categories.Category
import com.zalritia.app.model.api.categories.CategoryRequest
import com.zalritia.app.model.api.common.LinkType
import com.zalritia.app.model.api.parameters.Menu
import com.zalritia.app.ui.categories.CategoriesFragment

import kotlin.jvm.internal.Lambda

import util.UiContext

/** Callbacks of [CategoriesFragment], selected by [kind]. */
class MenuCategoryHandler(val fragment: CategoriesFragment, val kind: Int) : Lambda<Any>(1), (Any?) -> Any {
    
    override fun invoke(data: Any?): Any {
        when(kind) {
            0 -> {
                // A null category ends the callback without selecting anything.
                val category = data as Category? ?: return Unit
                fragment.selectCategory(category)
            }
            1 -> {
                val category = data as Category? ?: return Unit
                fragment.selectCategory(category)
            }
            2 -> {
                val menuItem = data as Menu
                // Category links carry their id in categoryId, while any other link type has the
                // id parsed from the link text.
                if (menuItem.linkTpe == LinkType.CATEGORY) {
                    fragment.viewModel.apiRepository.getCategory(
                        CategoryRequest(menuItem.categoryId),
                        ApiResponseCallback(1, MenuCategoryHandler(fragment, 0))
                    )
                } else {
                    // The category id is the last dash-separated part of the link.
                    val categoryId = menuItem.link.split("-").lastOrNull()?.toLongOrNull() ?: return Unit
                    // A link such as "shoes-123" requests id 123; when the last part is not a
                    // number, the callback returns before any request.
                    fragment.viewModel.apiRepository.getCategory(
                        CategoryRequest(categoryId),
                        ApiResponseCallback(1, MenuCategoryHandler(fragment, 1))
                    )
                }
            }
            3 -> fragment.selectCategory(data as Category)
            4 -> fragment.selectCategory(data as Category)
            // The !! throws if the value is null; only true clears isLoading, and false leaves it
            // unchanged.
            5 -> if ((data as Boolean?)!!) {
                fragment.isLoading = false
            }
            6 -> {
                // The badge is updated only when the host activity is a MainActivity, and the cart
                // passed on may be null.
                val cart = data as Cart?
                (fragment.activity as? MainActivity)?.updateCartBadge(cart)
            }
            7 -> {
                val error = data as ApiError? ?: return Unit
                // A 400 reloads only when its trimmed message starts with one of the two HTTP
                // prefixes; 503 always reloads, 452 refreshes the token, and any other code goes
                // to c_2.D as text such as "API Error: msg (404)".
                when(error.code) {
                    400 -> {
                        val message = error.message?.trim().orEmpty()
                        if (message.startsWith("HTTP 503") || message.startsWith("HTTP 0 Empty response")) {
                            fragment.reloadCategories()
                        }
                    }
                    503 -> fragment.reloadCategories()
                    452 -> fragment.viewModel.refreshToken(null)
                    else -> c_2.D("API Error: ${error.message} (${error.code})", UiContext.current())
                }
            }
            else -> if (data as LoginStatus? == LoginStatus.AUTHENTICATED) {
                // Any kind other than 0 to 7 lands here; only an AUTHENTICATED status loads the
                // cart.
                fragment.viewModel.loadCartWithDefaults()
            }
        }
        return Unit
    }
}
