/*
 * One result callback for the shopping basket fragment, where action decides how the item is cast
 * and handled: a product to open or to confirm removing, a loaded cart, loaded addresses, an
 * ApiError or a LoginStatus. A loaded cart with no delivery address triggers an address fetch.
 * Case 3 assigns the favourite delivery and billing addresses from addressesLiveData. Errors hide
 * the loader and then either switch to the offline screen, refresh the token, or pass a message
 * on.
 */
package app.shoppingbasket

import android.os.Bundle
import android.view.View
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.model.AddressType
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.model.api.customer.AddressesRequest
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.ui.shopping_basket.ShoppingBasketFragment
import dialog.AlertBuilder
import handlers.AddressesLoadedHandler
import java.net.HttpURLConnection
import kotlin.jvm.internal.Lambda
import listeners.ConfirmRemoveListener
import nav.ItemMatcher
import util.AppContextHolder

class ShoppingBasketHandler(val fragment: ShoppingBasketFragment, val action: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (action) {
            //Open the product details
            0 -> {
                val product = item as Product
                val bundle = Bundle()
                // The product goes as a Serializable under "product" to a fixed destination id.
                bundle.putSerializable("product", product)
                ItemMatcher.navController(fragment).navigate(2131361935, bundle, null)
            }

            //Ask before removing the product from the basket
            1 -> {
                val product = item as Product
                // No dialog appears when the fragment has no context. The positive button hands
                // the product to ConfirmRemoveListener with 1.
                fragment.context?.let { safeContext ->
                    AlertBuilder(safeContext).apply {
                        setTitle(2132017406)
                        setPositiveButton(2132017863, ConfirmRemoveListener(fragment, product, 1))
                        setNegativeButton(R.string.cancel, com.stripe.android.paymentsheet.d_2(15))
                    }.create().show()
                }
            }

            //Cart loaded: fetch the addresses if no delivery address is set yet
            2 -> {
                val cart = item as Cart?
                if (fragment.viewModel.cartLiveData.value?.summary?.delivery?.id == null) {
                    val model = fragment.viewModel
                    model.getAuthToken()?.let { authToken ->
                        model.apiRepository.getAddresses(AddressesRequest(authToken), AddressesLoadedHandler(4, model))
                    }
                }
                // The view refresh and the badge update run whether or not addresses were fetched.
                // The badge gets the passed cart, possibly null, and is skipped when the activity
                // isn't MainActivity.
                fragment.refreshViews()
                (fragment.activity as? MainActivity)?.updateCartBadge(cart)
            }

            //Addresses loaded: assign the favourite delivery and billing addresses
            3 -> {
                // Takes the first favourite for each role, so one address can be assigned as both.
                // A null or empty list assigns nothing.
                fragment.viewModel.addressesLiveData.value?.firstOrNull { it.isFavorite }?.let {
                    fragment.viewModel.assignAddress(it, AddressType.DELIVERY, FragmentTagSupplier.deliveryAddressTag)
                }
                fragment.viewModel.addressesLiveData.value?.firstOrNull { it.isFavoriteBilling }?.let {
                    fragment.viewModel.assignAddress(it, AddressType.BILLING, FragmentTagSupplier.billingAddressTag)
                }
            }

            4 -> {
                val error = item as ApiError?
                fragment.binding!!.loader.visibility = View.GONE
                if (error != null) {
                    when (error.code) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            // A null message becomes empty and matches neither prefix, so such a
                            // 400 only hides the loader.
                            val message = error.message?.trim() ?: ""
                            if (message.startsWith("HTTP 503") || message.startsWith("HTTP 0 Empty response")) {
                                fragment.showOffline()
                            }
                        }
                        // No retry callback is passed, so nothing is rerun here after the refresh.
                        452 -> fragment.viewModel.refreshToken(null)
                        HttpURLConnection.HTTP_UNAVAILABLE -> fragment.showOffline()
                        else -> {
                            val text = "API Error: ${error.message} (${error.code})"
                            com.bumptech.glide.c_2.D(text, AppContextHolder.get())
                        }
                    }
                }
            }

            else -> {
                // Any other status, or null, leaves the screen unchanged.
                val status = item as LoginStatus?
                if (status == LoginStatus.AUTHENTICATED) {
                    fragment.viewModel.loadCartWithDefaults()
                } else if (status == LoginStatus.NOT_AUTHENTICATED) {
                    ItemMatcher.navController(fragment).navigate(R.id.loginFragment, null, null)
                }
            }
        }
    }
}
