/*
 * Handles refund events for a refunds screen, keyed by id. Id 0 takes a numeric refund id and
 * navigates to the refund viewer with it. Any other id rebuilds the adapter from the view model's
 * order slips. Each RefundItem gets a new RefundsCallback with id 0, so its events reach the
 * navigation branch.
 */
package app.account.callbacks

import android.os.Bundle
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.orders.OrderSlip
import com.zalritia.app.ui.account.RefundsFragment
import app.checkout.items.ContentItem
import app.checkout.items.RefundItem

class RefundsCallback(private val fragment: RefundsFragment, private val id: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (id) {
            // toLong widens the number, so an Int 42 is stored as 42L under "refund_id".
            0 -> (argument as Number).toLong().let { refundId -> Bundle().also { it.putLong("refund_id", refundId) }.let {
                J5.v0_2.p(fragment).k(R.id.refundViewerFragment, it, null)
            }}
            else -> (argument as List<*>).run {
                val values = fragment.viewModel
                // When the user is not authenticated, the adapter is left unchanged.
                if(values.loginStatus.value == LoginStatus.AUTHENTICATED) {
                    val a = ArrayList<Any>()
                    val p2 = fragment.viewModel
                    // A null or empty slip list shows a single ContentItem with the empty message.
                    if (p2.ordersSlip.value.isNullOrEmpty()) {
                        ContentItem(fragment.getString(R.string.order_slip_empty)).let {
                            a.add(it)
                        }
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val value =
                            p2.ordersSlip.value as List<OrderSlip>?
                        value?.forEach { orderSlip ->
                            RefundItem(orderSlip, RefundsCallback(fragment, 0)).let {
                                a.add(it)
                            }
                        }
                    }
                    fragment.adapter.run { this.clear();this.update(a,null) }
                }
            }
        }
    }
}
