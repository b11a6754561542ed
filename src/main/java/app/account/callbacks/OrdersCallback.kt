/*
 * Order list callback chosen by ordinal. For 0 and 1 it puts the given number as a Long under
 * order_id and navigates to the order or return screen. Any other ordinal reloads the orders and
 * ignores its argument.
 */
package app.account.callbacks

import android.os.Bundle
import com.zalritia.app.R
import com.zalritia.app.ui.account.MyOrdersFragment
import navigation.NavigationHelper

class OrdersCallback(val fragment: MyOrdersFragment, val ordinal: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(ordinal) {
            0 -> Bundle().apply { putLong("order_id", (p1 as Number).toLong()) }.also {
                NavigationHelper.controllerOf(fragment).navigate(R.id.action_to_orderFragment, it, null)
            }
            1 -> Bundle().apply { putLong("order_id", (p1 as Number).toLong()) }.also {
                NavigationHelper.controllerOf(fragment).navigate(R.id.action_to_returnFragment, it, null)
            }
            else -> fragment.refreshOrders()
        }
    }
}
