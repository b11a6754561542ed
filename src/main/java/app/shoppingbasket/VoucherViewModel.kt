/*
 * A view model for adding a voucher code to the cart. The result goes to VoucherResultHandler with
 * action 0, which reloads the cart or reports the error.
 */
package app.shoppingbasket

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zalritia.app.model.api.cart.CartCodeRequest
import app.main.SessionViewModel
import app.singleton.LogSetup

/**
 * The ViewModel used for adding vouchers
 */
class VoucherViewModel(context: Context) : SessionViewModel(context) {

    val loadingLiveData = MutableLiveData<Boolean>()

    fun addVoucher(voucherCode: String) {
        val request = CartCodeRequest(code = voucherCode)
        apiRepository.addCodeToCart(request, VoucherResultHandler(this, 0))
    }

    private companion object {
        init {
            // Runs once at class initialization and hands LogSetup the voucherTag function rather
            // than a computed string.
            LogSetup.initLog(FragmentTagSupplier.voucherTag)
        }
    }
}
