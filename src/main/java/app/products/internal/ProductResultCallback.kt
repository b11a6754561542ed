/*
 * Handles results delivered to ProductFragment, with kind deciding how the untyped value is cast
 * and used. Handled cases include opening another product, applying default combinations, updating
 * the cart controls, the favorite button, API errors, login state, and the outcome of adding or
 * removing a favorite. Many remaining kinds, and any unknown kind, only turn the loading state
 * off.
 */
package app.products.internal

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.common.PagerUtils
import app.util.ColorResolver
import app.databinding.HomeBinding
import app.main.FcmTokenCallback
import app.main.ResponseCallback
import app.navigation.NavHelper
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.products.Favorite
import com.zalritia.app.model.api.products.FavoritesRequest
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.products.ProductCombination
import com.zalritia.app.ui.products.ProductFragment

class ProductResultCallback(
    private val fragment: ProductFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0, 1 -> {
                val product = value as Product
                // Kinds 0 and 1 show the loader and open a new ProductFragment with the product
                // serialized under "product", the key ProductFragmentAction kind 3 reads back.
                ProductFragment.requireBinding(fragment).loader.visibility = View.VISIBLE
                val bundle = Bundle().apply { putSerializable("product", product) }
                NavHelper.controllerOf(fragment).navigate(R.id.action_ProductFragment_to_ProductFragment, bundle, null)
            }
            2, 4, 10 -> fragment.setLoading(false)
            3 -> {
                @Suppress("UNCHECKED_CAST") val list = value as List<ProductCombination>
                // Only combinations flagged defaultOn are recorded, keyed by group name, so if a
                // group has several defaults the last one wins before updateCombinations runs.
                list.forEach { combination ->
                    if (combination.defaultOn) fragment.selectedOptions[combination.groupName] = combination.name
                }
                ProductFragment.updateCombinations(fragment)
            }
            5, 13 -> fragment.setLoading(false)
            6 -> {
                // The badge is updated only when the fragment is attached to a MainActivity.
                val cart = value as com.zalritia.app.model.api.cart.Cart?
                (fragment.activity as? MainActivity)?.updateCartBadge(cart)
                fragment.viewModel.productLiveData.value?.let { product ->
                    // Show the quantity controls when the product is already in the cart
                    val cartProduct = cart?.summary?.products?.find { it.id == product.id }
                    if (cartProduct != null) {
                        (fragment.binding as HomeBinding).buttonAddToCart.visibility = View.GONE
                        (fragment.binding as HomeBinding).quantityLayout.visibility = View.VISIBLE
                        (fragment.binding as HomeBinding).headerText.text = cartProduct.quantity.toString()
                    } else {
                        (fragment.binding as HomeBinding).buttonAddToCart.visibility = View.VISIBLE
                        (fragment.binding as HomeBinding).quantityLayout.visibility = View.GONE
                    }
                }
            }
            7 -> {
                @Suppress("UNCHECKED_CAST") val list = value as List<Favorite>?
                fragment.context?.let { context ->
                    val isFav = list?.any { fave -> fave.sourceId == fragment.currentProduct?.id } == true
                    // isFavorite becomes true only if some favorite's sourceId equals the current
                    // product id, and a null list gives false; both the flag and the button change
                    // only while the fragment has a context.
                    fragment.isFavorite = isFav
                    if (isFav) {
                        (fragment.binding as HomeBinding).buttonAddToFavorites.setImageResource(R.drawable.ic_favorites_filled)
                        (fragment.binding as HomeBinding).buttonAddToFavorites.imageTintList = android.support.v4.media.session.a_2.d(ColorResolver.resolveColor(context, R.color.steel_red))
                    } else {
                        (fragment.binding as HomeBinding).buttonAddToFavorites.setImageResource(R.drawable.ic_favorites_outline)
                        (fragment.binding as HomeBinding).buttonAddToFavorites.imageTintList = android.support.v4.media.session.a_2.d(ColorResolver.resolveColor(context, R.color.primary_white))
                    }
                }
            }
            8 -> {
                val apiError = value as ApiError?
                apiError?.let {
                    // Code 452 refreshes the token, 503 calls showError, and any code other than
                    // 400 shows the message with its code, for example "API Error: Not found
                    // (404)".
                    when (it.code) {
                        452 -> fragment.viewModel.refreshToken(null)
                        503 -> fragment.showError()
                        400 -> {
                            // A 400 may wrap an upstream "HTTP 503" failure
                            val msg = it.message
                            if (msg != null) {
                                // For example, "  HTTP 503 Service Unavailable" matches after
                                // trimming; any other 400 message is ignored.
                                msg.trim().let { trimmed -> if (trimmed.startsWith("HTTP 503")) fragment.showError() }
                            }
                        }
                        else -> {
                            val errorMessage = "API Error: ${it.message} (${it.code})"
                            com.bumptech.glide.c_2.D(errorMessage, PagerUtils.appContext())
                        }
                    }
                }
            }
            9 -> {
                // The cart loads only for AUTHENTICATED, and the favorites button is hidden for
                // every other status, including null.
                val status = value as LoginStatus?
                if (status == LoginStatus.AUTHENTICATED) {
                    fragment.viewModel.loadCart()
                }
                ProductFragment.requireBinding(fragment).buttonAddToFavorites.visibility = if (status == LoginStatus.AUTHENTICATED) View.VISIBLE else View.GONE
            }
            // After a delete, a true result reloads the favorites list with the current token;
            // false does nothing.
            11 -> if (value as Boolean) {
                val viewModel = fragment.viewModel
                val tokenCallback = FcmTokenCallback(viewModel, 1)
                val token = viewModel.currentToken()
                if (token != null) {
                    val request = FavoritesRequest(token)
                    viewModel.api.getFavorites(request, ResponseCallback(viewModel, tokenCallback, 1))
                }
            }
            12 -> if (value as Boolean) {
                // A successful add shows a toast and reloads the favorites list like kind 11; a
                // failure only shows the failed toast.
                Toast.makeText(fragment.context, fragment.getString(R.string.added_to_favorites), Toast.LENGTH_LONG).show()
                val viewModel = fragment.viewModel
                val tokenCallback = FcmTokenCallback(viewModel, 1)
                val token = viewModel.currentToken()
                if (token != null) {
                    val request = FavoritesRequest(token)
                    viewModel.api.getFavorites(request, ResponseCallback(viewModel, tokenCallback, 1))
                }
            } else Toast.makeText(fragment.context, R.string.failed, Toast.LENGTH_LONG).show()
            14 -> fragment.setLoading(false)
            15, 18 -> fragment.setLoading(false)
            16 -> fragment.setLoading(false)
            17 -> fragment.setLoading(false)
            19 -> fragment.setLoading(false)
            else -> fragment.setLoading(false)
        }
    }
}
