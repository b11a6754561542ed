/*
 * Runs the positive button of a confirmation dialog, and action chooses one of three removals.
 * Action 0 deletes an address through AddressesFragment, 1 removes a product from the
 * ShoppingBasketFragment cart, and any other value removes a voucher code in VoucherInputFragment.
 * Both fragment and data are typed Any and are cast inside each branch, so every action must come
 * with its matching fragment and data type or the cast throws.
 */
package app.account.callbacks

import android.content.DialogInterface
import android.view.View
import app.basket.CartUpdateType
import app.shoppingbasket.VoucherResultHandler
import com.zalritia.app.model.api.cart.CartCodeRequest
import com.zalritia.app.model.api.cart.CartDiscount
import com.zalritia.app.model.api.customer.Address
import com.zalritia.app.model.api.customer.DeleteAddressRequest
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.ui.account.AddressesFragment
import com.zalritia.app.ui.shopping_basket.ShoppingBasketFragment
import com.zalritia.app.ui.shopping_basket.VoucherInputFragment

class AddressDialogClickListener(private val fragment: Any, private val data: Any?, private val action: Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                (fragment as AddressesFragment).apply {
                    val address = data as Address
                    dialog.dismiss()
                    with(viewModel) {
                        // With no token, no delete request is sent, yet the dialog is already
                        // closed. On success AddressListCallback action 0 reloads the list; on
                        // failure it reports deleteAddress.
                        token()?.let { token ->
                            repository.deleteAddresses(DeleteAddressRequest(token, address.id), AddressListCallback(this, 0))
                        }
                    }
                }
            }
            1 -> {
                (fragment as ShoppingBasketFragment).apply {
                    val product = data as Product
                    dialog.dismiss()
                    // The flag and the loader are set before the cart request starts, and the
                    // product's full quantity is sent with CartUpdateType.REMOVE.
                    quantityAdjusted = true
                    binding.loader.visibility = View.VISIBLE
                    viewModel.updateCart(product.id, product.quantity,
                        product.productAttributeId, product.customizationId,
                        CartUpdateType.REMOVE
                    )
                }
            }
            else -> {
                (fragment as VoucherInputFragment).apply {
                    val voucher = data as CartDiscount
                    with(viewModel) {
                        repository.removeCodeFromCart(CartCodeRequest(voucher.code), VoucherResultHandler(this, 1))
                    }
                    dialog.dismiss()
                }
            }
        }
    }
}
