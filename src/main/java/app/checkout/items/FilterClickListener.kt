/*
 * Click listener for a CarrierItem. Toggle policies 0 and 1 both call selectRelay with the
 * inverted isSelected and the current selectedRelay. Any other policy passes carrierOption to
 * onRelayClick, which does nothing if that callback is null. A null item throws on click.
 */
package app.checkout.items

import android.view.View

class FilterClickListener : View.OnClickListener {
    private var itemRef: CarrierItem? = null
    private var togglePolicy: Int = 0

    constructor(itemRef: CarrierItem?, togglePolicy: Int) {
        this.togglePolicy = togglePolicy
        this.itemRef = itemRef
    }

    public override fun onClick(view: View?) {
        when (togglePolicy) {
            0 -> itemRef!!.selectRelay(!itemRef!!.isSelected, itemRef!!.selectedRelay)
            1 -> itemRef!!.selectRelay(!itemRef!!.isSelected, itemRef!!.selectedRelay)
            else -> itemRef!!.onRelayClick?.invoke(itemRef!!.carrierOption)
        }
    }
}
