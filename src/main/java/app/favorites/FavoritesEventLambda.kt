/*
 * Single-argument favorites callback whose index picks one of seven reactions: refetch favorites,
 * delete one, open product details, group favorites by category, update the cart badge, handle API
 * errors, or react to login status. Each branch casts its argument to the type it expects, so the
 * lambda must be given the matching event type. Branches chain into each other: a delete finishes
 * through index 0, and grouping ends in FavoritesCategoryLambda index 1.
 */
package app.favorites

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.account.callbacks.ApiResponseCallback
import app.lambdas.DispatchLambda
import app.main.FcmTokenCallback
import app.main.ResponseCallback
import app.main.SessionViewModel
import app.main.TokenCallback
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.model.api.categories.CategoriesRequest
import com.zalritia.app.model.api.products.DeleteFavRequest
import com.zalritia.app.model.api.products.Favorite
import com.zalritia.app.model.api.products.FavoritesRequest
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.ui.favorites.FavoritesFragment
import java.util.TreeMap
import logging.LogTags
import utils.ListUtils

class FavoritesEventLambda(val fragment: FavoritesFragment, val index: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (index) {
            0 -> {
                // A false event does nothing. A true event requests favorites again, but only when
                // the view model holds a token; without one, the request is silently skipped.
                if (event as Boolean) {
                    val viewModel = fragment.viewModel
                    val tokenCallback = FcmTokenCallback(viewModel, 1)
                    val token = viewModel.token()
                    if (token != null) {
                        val request = FavoritesRequest(token)
                        viewModel.api.getFavorites(request, ResponseCallback(viewModel, tokenCallback, 1))
                    }
                }
            }
            1 -> {
                val product = event as Product
                val viewModel = fragment.viewModel
                val id = product.id
                // The delete's completion is routed to index 0 of this class, which refetches
                // favorites only when it receives true.
                val onDeleted = FavoritesEventLambda(fragment, 0)
                val token = viewModel.token()
                if (token != null) {
                    val request = DeleteFavRequest(id, token)
                    viewModel.api.deleteFav(request, TokenCallback(viewModel, onDeleted, 1))
                }
            }
            2 -> {
                val product = event as Product
                val bundle = Bundle().apply {
                    putSerializable("product", product)
                }
                // The whole product goes into the bundle as a Serializable under the "product"
                // key.
                fragment.findNavController().navigate(R.id.nav_product_detail, bundle, null)
            }
            3 -> {
                val categoryLambda = FavoritesCategoryLambda(fragment, 1)
                val favorites = fragment.viewModel.favorites.value
                if (favorites == null) {
                    // With no favorites loaded, the category lambda receives a null map and leaves
                    // the list untouched.
                    categoryLambda.invoke(null, emptyList<Any>())
                } else {
                    // Favorites without a product are dropped, and a product with no default
                    // category falls under a null key. For example, A and B in category 7 with C
                    // in category 9 give {7: [A, B], 9: [C]}.
                    val favoritesByCategory = mutableMapOf<Long?, MutableList<Favorite>>()
                    fragment.viewModel.favorites.value?.forEach { fav ->
                        fav.product?.let { product ->
                            favoritesByCategory
                                .getOrPut(product.defaultCategoryId) { mutableListOf() }
                                .add(fav)
                        }
                    }
                    // Extract category IDs
                    val categoryIds = D7.o_2.C0(favoritesByCategory.keys)

                    if (ListUtils.isNotNullOrEmpty(categoryIds)) {
                        // Fetch categories first
                        val viewModel = fragment.viewModel
                        // The category lambda and the grouped map go to DispatchLambda, which is
                        // the callback for the categories response. Unlike the favorites calls,
                        // this request does not check for a token.
                        val dispatch = DispatchLambda(categoryLambda, 25, favoritesByCategory)
                        val request = CategoriesRequest(categoryIds as List<Long>)
                        viewModel.api.getCategories(request, ApiResponseCallback(3, dispatch))
                    } else {
                        // No favorite has a product
                        categoryLambda.invoke(TreeMap(favoritesByCategory), emptyList<Any>())
                    }
                }
            }
            4 -> {
                // A null cart is passed on unchanged, and the badge is touched only when the
                // fragment sits in a MainActivity.
                val cart = event as Cart?
                (fragment.activity as? MainActivity)?.updateCartBadge(cart)
            }
            5 -> { // Error response
                (event as ApiError?)?.let { error ->
                    when (error.code) {
                        // A null message becomes an empty string. A 400 whose trimmed message
                        // passes neither check gets no reaction at all.
                        400 -> {
                            // Check if it's the HTTP 503 wrapped error
                            val message = error.message?.trim() ?: ""
                            if (Y7.q_2.c0(message, "HTTP 503", false) || Y7.q_2.c0(message, "HTTP 0 Empty response", false)) {
                                fragment.showServiceUnavailable()
                            }
                        }
                        503 -> {
                            fragment.showServiceUnavailable()
                        }
                        452 -> {
                            fragment.viewModel.refreshToken(null)
                        }
                        else -> {
                            // Any other code is formatted for the login tag. A null message prints
                            // as null, so code 500 with no message gives "API Error: null (500)".
                            val msg = "API Error: ${error.message} (${error.code})"
                            com.bumptech.glide.c_2.D(msg, LogTags.loginTag())
                        }
                    }
                }
            }
            else -> {
                // Only AUTHENTICATED is handled; any other status, including null, is ignored.
                if (event == LoginStatus.AUTHENTICATED) {
                    SessionViewModel.loadCartWithDefaults(fragment.viewModel, null, 3)
                    // On authentication the cart always reloads, but favorites are fetched only
                    // when none are held yet, so an existing list is not replaced.
                    if (fragment.viewModel.favorites.value.isNullOrEmpty()) {
                        val viewModel = fragment.viewModel
                        val tokenCallback = FcmTokenCallback(viewModel, 1)
                        val token = viewModel.token()
                        if (token != null) {
                            val request = FavoritesRequest(token)
                            viewModel.api.getFavorites(request, ResponseCallback(viewModel, tokenCallback, 1))
                        }
                    }
                }
            }
        }
        return Unit
    }
}
