/*
 * Refreshes the vouchers screen when a voucher list arrives: both kinds only cast the list, then
 * call VouchersFragment.updateVouchers and return Unit.
 */
package app.account.callbacks

import com.zalritia.app.ui.account.VouchersFragment

class VouchersRefreshCallback(
    val fragment: VouchersFragment,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                arg as List<*>?

                VouchersFragment.updateVouchers(fragment)
            }

            else -> {
                arg as List<*>?

                VouchersFragment.updateVouchers(fragment)
            }
        }
        return Unit
    }
}
