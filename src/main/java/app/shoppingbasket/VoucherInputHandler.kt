/*
 * Handles voucher screen events, where action chooses the item type: a discount to confirm
 * removing, a code to add, an updated cart, a token-refresh result, an ApiError or a LoginStatus.
 * The fragment's voucherCode holds the pending code between steps. It is set when adding and
 * cleared once a cart arrives. It is sent again after a 452 triggers a token refresh through a new
 * instance with action 3.
 */
package app.shoppingbasket

import android.view.View
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.model.api.cart.CartDiscount
import com.zalritia.app.ui.shopping_basket.VoucherInputFragment
import dialog.AlertBuilder
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.jvm.internal.Lambda
import listeners.ConfirmRemoveListener
import nav.ItemMatcher
import util.AppContextHolder

/**
 * Handles voucher input events and the results of adding vouchers
 */
class VoucherInputHandler(val fragment: VoucherInputFragment, val action: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Same as invoke, so the action given at construction decides the behaviour.
     */
    fun onInputClicked(item: Any?) = invoke(item)

    override fun invoke(item: Any?) {
        when (action) {
            //Prompt user to remove voucher
            0 -> {
                val discount = item as CartDiscount
                // The dialog is shown only while the fragment has a context. Confirming hands the
                // discount to ConfirmRemoveListener with 2.
                fragment.context?.let { safeContext ->
                    AlertBuilder(safeContext).apply {
                        setTitle(R.string.remove_voucher)
                        setPositiveButton(2132017665, ConfirmRemoveListener(fragment, discount, 2))
                        setNegativeButton(R.string.cancel, com.stripe.android.paymentsheet.d_2(16))
                    }.create().show()
                }
            }

            //Add a voucher
            1 -> {
                val code = item as String
                // The code is stored before sending so that case 3 can resend it if the token has
                // to be refreshed.
                fragment.voucherCode = code
                fragment.viewModel.addVoucher(code)
            }

            //On voucher load success, receives the updated Cart object
            2 -> {
                // A successful add clears the pending code, so a later token refresh doesn't
                // resend it. The badge still receives the cart even when it is null.
                val cart = item as Cart?
                fragment.voucherCode = null
                fragment.refreshViews()
                (fragment.activity as? MainActivity)?.updateCartBadge(cart)
            }

            //After the token was refreshed, add the pending voucher again
            3 -> {
                // Resends voucherCode if it is still set. A null code sends nothing.
                item as Boolean
                fragment.voucherCode?.let { fragment.viewModel.addVoucher(it) }
            }

            //On addition failure, reattempt with refreshed token, show the error or the offline screen
            4 -> {
                val error = item as ApiError?
                fragment.binding!!.loader.visibility = View.GONE
                if (error != null) {
                    when (error.code) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            // A 400 with no message returns without further handling.
                            val message = error.message ?: return
                            if (message.trim().startsWith("HTTP 503")) {
                                fragment.showOffline()
                            }
                        }
                        452 -> { fragment.viewModel.refreshToken(VoucherInputHandler(fragment, 3)) }
                        454 -> {
                            fragment.context?.let { safeContext ->
                                AlertBuilder(safeContext).apply {
                                    // Upper-cases the first character in the default locale, so
                                    // "invalid code" becomes "Invalid code". A null message stays
                                    // null.
                                    params.message = error.message?.replaceFirstChar {
                                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                    }
                                    setPositiveButton(2132017665, com.stripe.android.paymentsheet.d_2(17))
                                }.create().show()
                            }
                        }
                        HttpURLConnection.HTTP_UNAVAILABLE -> { fragment.showOffline() }
                        else -> {
                            val text = "API Error: ${error.message} (${error.code})"
                            com.bumptech.glide.c_2.D(text, AppContextHolder.get())
                        }
                    }
                }
            }

            else -> {
                // AUTHENTICATED reloads the cart and NOT_AUTHENTICATED opens login. Anything else
                // is ignored.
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
