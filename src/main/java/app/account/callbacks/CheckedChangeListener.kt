/*
 * Reacts to radio selection changes. With ordinal 0 the fragment must be a MyOrdersFragment, whose
 * status filter is set and orders reloaded; any other ordinal casts it to CartPaymentFragment and
 * posts a payment method.
 */
package app.account.callbacks

import android.widget.RadioGroup
import app.main.BaseBindingFragment
import com.zalritia.app.R
import com.zalritia.app.model.PaymentMethod
import com.zalritia.app.ui.account.MyOrdersFragment
import com.zalritia.app.ui.shopping_basket.CartPaymentFragment

class CheckedChangeListener(val fragmentRef: BaseBindingFragment<*>, val ordinal: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(ordinal) {
            0 -> (fragmentRef as MyOrdersFragment).also {
                // Any other checked id, including -1 when the group is cleared, maps to ALL.
                it.statusFilter = when(checkedId) {
                    R.id.ordersProceeding -> OrderFilter.PROCEEDING
                    R.id.ordersCanceled -> OrderFilter.CANCELED
                    else -> OrderFilter.ALL
                }
                it.refreshOrders()
            }
            else -> (fragmentRef as CartPaymentFragment).viewModel.paymentMethod.postValue(
                if (checkedId == R.id.paypal_radio) PaymentMethod.PAYPAL else PaymentMethod.CREDIT_CARD)
        }
    }
}
