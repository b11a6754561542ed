/*
 * Single shared function object that hands the address's string form, with a prefix, to c_2.u
 * together with the TAG value of AddressEditorFragment.
 */
package app.account.callbacks

import com.bumptech.glide.c_2
import com.zalritia.app.model.api.customer.Address
import com.zalritia.app.ui.account.AddressEditorFragment

object AddressUpdatedLogger: (Address) -> Unit {
    override fun invoke(address: Address) {
        c_2.u("Address updated: $address", AddressEditorFragment.TAG.value)
    }
}
