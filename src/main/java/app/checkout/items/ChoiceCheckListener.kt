/*
 * Forwards a checkbox's checked change to the address row's onDefaultDelivery callback, tagged
 * DELIVERY when kind is 0 and BILLING for any other kind.
 */
package app.checkout.items

import android.widget.CompoundButton

class ChoiceCheckListener(
    private val owner: AddressItem,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                owner.onDefaultDelivery?.invoke(owner.address, ChoiceType.DELIVERY, isChecked)
            }
            else -> {
                owner.onDefaultDelivery?.invoke(owner.address, ChoiceType.BILLING, isChecked)
            }
        }
    }
}
