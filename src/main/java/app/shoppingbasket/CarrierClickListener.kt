/*
 * Click listener for the carrier selector's buttons: kind 0 navigates back, and every other kind
 * starts carrier selection handling on the fragment.
 */
package app.shoppingbasket

import android.view.View
import com.zalritia.app.ui.shopping_basket.CarrierSelectorFragment

class CarrierClickListener(
    private val fragment: CarrierSelectorFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.navigateBack()
            }

            else -> {
                fragment.handleCarrierSelection()
            }
        }
    }
}
