/*
 * Handles two buttons on the address list: action 0 opens the address editor with no arguments, so
 * no address is passed in for editing, and any other action navigates back.
 */
package app.account.callbacks

import android.view.View
import androidx.navigation.fragment.findNavController
import com.zalritia.app.R
import com.zalritia.app.ui.account.AddressesFragment

class AddressesClickListener(private val fragment: AddressesFragment, private val action: Int): View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            when (action) {
                0 -> findNavController().navigate(R.id.addressEditorFragment)
                else -> navigateBack()
            }
        }
    }
}
