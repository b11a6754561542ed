/*
 * Routes a click to an OrderItem's callback with the order id: type 0 invoice, other types
 * details.
 */
package app.checkout.items

import android.view.View

class ItemClickListener(val item: OrderItem, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> item.onInvoiceClick?.also { it(item.order.id) }
            else -> item.onClick(item.order.id)
        }
    }
}
