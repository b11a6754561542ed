/*
 * However the dialog is dismissed, this navigates the carrier selector's nav controller to a fixed
 * destination with no arguments or options.
 */
package app.shoppingbasket

import android.content.DialogInterface
import app.navigation.NavigationHelper
import com.zalritia.app.ui.shopping_basket.CarrierSelectorFragment

class CarrierDismissListener(private val fragment: CarrierSelectorFragment) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        NavigationHelper.controllerOf(fragment).navigateTo(2131361892, null, null)
    }
}
