/*
 * A callback for voucher add and remove replies. A null item means success and reloads the cart.
 * An ApiError is reported with "addVoucherCode" for action 0 and "removeVoucherCode" for any other
 * action. Any other non-null item fails the cast.
 */
package app.shoppingbasket

import com.zalritia.app.model.api.ApiError
import kotlin.jvm.internal.Lambda

class VoucherResultHandler(val voucherModel: VoucherViewModel, val action: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val error = item as ApiError?
        when (action) {
            0 -> if (error != null) {
                voucherModel.reportError(error, "addVoucherCode")
            } else {
                voucherModel.loadCartWithDefaults()
            }
            else -> if (error != null) {
                voucherModel.reportError(error, "removeVoucherCode")
            } else {
                voucherModel.loadCartWithDefaults()
            }
        }
    }

}
