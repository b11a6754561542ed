/*
 * Refreshes an order screen: for either id, invoke ignores the emitted value and calls
 * OrderFragment.populateItems on the fragment.
 */
package app.account.callbacks

import com.zalritia.app.ui.account.OrderFragment

class OrderFragmentObserver(private val fragment: OrderFragment, private val id: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> OrderFragment.populateItems(fragment)
            else -> OrderFragment.populateItems(fragment)
        }
    }
}
