/*
 * Handles the brand screen's one-argument callbacks, with classId choosing the branch: a level
 * click, an HTML message dialog, the loaded manufacturer, product pages, cart updates, API errors,
 * login status and a product tap. Products flow through ids 3 and 4, which both hand the current
 * total to ManufacturerFragment.loadProducts; only id 3 also resets the page count. Cart and token
 * work goes through the fragment's view model.
 */
package app.manufacturers

import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.navigation.fragment.findNavController
import app.main.SessionViewModel
import app.utils.PagerUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalritia.app.MainActivity
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.model.api.manufacturers.Manufacturer
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.products.ProductsResponse
import com.zalritia.app.ui.manufacturers.ManufacturerFragment
import kotlin.jvm.internal.Lambda
import kotlin.math.ceil

/**
 * Callbacks à un paramètre de l'écran d'une marque
 *
 */
class ManufacturerFragmentConsumer(val fragment: ManufacturerFragment, val classId: Int)
    : Lambda<Any>(1), Function1<Any?, Any> {

    override operator fun invoke(n: Any?): Any {
        when(classId) {
            0 -> {
                val level = (n as Number).toInt()
                com.bumptech.glide.c_2.u("Click on ariana level $level", ManufacturerFragment.errorTitle.value as String)
                // Level 1 leads to one destination and every other level to the other.
                val destination = when {
                    (level == 1) -> 2131361921
                    else -> 2131361920
                }
                fragment.findNavController().navigate(destination, null, null)
            }
            1 -> {
                val message = n as String
                fragment.context?.let {
                    val builder = MaterialAlertDialogBuilder(it)
                    @Suppress("DEPRECATION")
                    val spanned = if (Build.VERSION.SDK_INT >= 24) {
                        Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(message)
                    }
                    builder.setMessage(spanned)
                        .setPositiveButton(2132017189) { _, _ -> }
                        .create()
                        .show()
                }
            }
            2 -> {
                val manufacturer = n as Manufacturer?
                if (manufacturer != null) {
                    // A null manufacturer is skipped. Otherwise the brand name is appended to the
                    // path and the list is refreshed with updateItems(false).
                    fragment.navigate("/marques/" + manufacturer.name)
                    fragment.updateItems(false)
                }
            }
            3 -> {
                val response = n as ProductsResponse?
                // Nombre de pages de 24 produits
                fragment.position = ceil((response?.total ?: 0) / 24f).toInt()
                ManufacturerFragment.loadProducts(fragment, response?.total ?: 0)
            }
            4 -> {
                // Rereads the last products response from the view model instead of using the
                // argument, so a missing value falls back to total 0.
                val response = fragment.getViewModel().productsLiveData.value
                ManufacturerFragment.loadProducts(fragment, response?.total ?: 0)
            }
            5 -> {
                val cart = n as Cart?
                (fragment.activity as? MainActivity)?.updateCart(cart)
            }
            6 -> {
                val error = n as ApiError?
                if (error != null) {
                    when(error.code) {
                        400 -> {
                            val message = error.message
                            // A 400 whose trimmed message starts with HTTP 503 is treated like a
                            // direct 503 through showError; other 400s are ignored.
                            if (message != null && message.trim().startsWith("HTTP 503")) {
                                fragment.showError()
                            }
                        }
                        // 452 asks the view model to refresh the token. Every other code goes to
                        // the call below with the message and code.
                        452 -> fragment.getViewModel().refreshToken(null)
                        503 -> fragment.showError()
                        else -> com.bumptech.glide.c_2.D(
                            "API Error: " + error.message + " (" + error.code + ")",
                            PagerUtils.t()
                        )
                    }
                }
            }
            7 -> {
                // Only an authenticated status reloads the cart; null and all other statuses do
                // nothing.
                if ((n as LoginStatus?) == LoginStatus.AUTHENTICATED) {
                    SessionViewModel.loadCartWithDefaults(fragment.getViewModel(), null, 3)
                }
            }
            else -> {
                val product = n as Product
                val bundle = Bundle()
                // The whole product is passed as a Serializable under the key product.
                bundle.putSerializable("product", product)
                fragment.findNavController().navigate(2131361922, bundle, null)
            }
        }
        return Unit
    }

}
