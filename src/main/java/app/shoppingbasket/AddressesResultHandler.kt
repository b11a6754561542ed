/*
 * A single callback type whose action decides how the incoming item is read: an Address to edit, a
 * signal to hide the loader, a token-refresh result, or an ApiError. For a 452 reply, the error
 * branch builds a new instance with action 3 and hands it to refreshToken. That way a renewed
 * token leads to the addresses and the cart being loaded again.
 */
package app.shoppingbasket

import android.os.Bundle
import android.view.View
import com.zalritia.app.R
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.customer.Address
import com.zalritia.app.model.api.customer.AddressesRequest
import com.zalritia.app.ui.shopping_basket.AddressesFragment
import handlers.AddressesLoadedHandler
import java.net.HttpURLConnection
import kotlin.jvm.internal.Lambda
import nav.ItemMatcher
import util.AppContextHolder

class AddressesResultHandler(val fragment: AddressesFragment, val action: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (action) {
            //Open the selected address for editing
            0 -> {
                val address = item as Address
                val bundle = Bundle()
                // The address goes as a Serializable under "address" to the same add-address
                // destination that AddressesClickListener opens without arguments.
                bundle.putSerializable("address", address)
                ItemMatcher.navController(fragment).navigate(R.id.addAddressFragment, bundle, null)
            }

            1 -> fragment.showLoader(false)

            2 -> fragment.showLoader(false)

            //After the token was refreshed, reload the addresses and the cart
            3 -> if (item as Boolean) {
                // This runs only when the refresh reported true. Without an auth token the address
                // reload is skipped, but the cart reload below still runs.
                val model = fragment.viewModel
                model.getAuthToken()?.let { authToken ->
                    model.apiRepository.getAddresses(AddressesRequest(authToken), AddressesLoadedHandler(1, model))
                }
                fragment.viewModel.loadCartWithDefaults()
            }

            else -> {
                // The loader is hidden first, and binding must be non-null, so the fragment's view
                // has to exist. A null error stops here.
                val error = item as ApiError?
                fragment.binding!!.loader.visibility = View.GONE
                if (error != null) {
                    when (error.code) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            val message = error.message?.trim()
                            // A 400 whose trimmed message starts with "HTTP 503" is treated as
                            // offline and returns before showLoader. Any other 400 falls through
                            // to showLoader(false).
                            if (message != null && message.startsWith("HTTP 503")) {
                                fragment.showOffline()
                                return
                            }
                        }
                        452 -> {
                            // Retries through a fresh handler with action 3, which reloads the
                            // addresses and the cart when the refresh succeeds. Returning here
                            // skips showLoader.
                            fragment.viewModel.refreshToken(AddressesResultHandler(fragment, 3))
                            return
                        }
                        HttpURLConnection.HTTP_UNAVAILABLE -> {
                            fragment.showOffline()
                            return
                        }
                        else -> {
                            val text = "API Error: ${error.message} (${error.code})"
                            com.bumptech.glide.c_2.D(text, AppContextHolder.get())
                        }
                    }
                    // Reached after a 400 that isn't "HTTP 503" and after the generic error
                    // message.
                    fragment.showLoader(false)
                }
            }
        }
    }
}
