package app.account.callbacks

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.c_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalritia.app.R
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.customer.Address
import com.zalritia.app.ui.account.AddressesFragment

/**
 * The action decides what param is: 0 an address to edit, 1 an address to delete, 2 a refreshed
 * list, anything else an ApiError.
 */
class AddressesResultCallback(private val fragment: AddressesFragment, private val action: Int): (Any?) -> Unit {
    override fun invoke(param: Any?) {
        with(fragment) {
            when (action) {
                0 -> {
                    // Selected address
                    val address = param as Address
                    val args = Bundle().apply {
                        // The address is passed as a Serializable under the key "address".
                        putSerializable("address", address)
                    }
                    findNavController().navigate(R.id.addressEditorFragment, args)
                }
                1 -> {
                    // Deleting address - Confirm
                    val address = param as Address
                    context?.let { context ->
                        MaterialAlertDialogBuilder(context).apply {
                            setMessage(R.string.deleteOrderedAddressConfirm)
                            // Yes deletes through AddressDialogClickListener action 0; No only
                            // closes the dialog.
                            setPositiveButton(R.string.yes, AddressDialogClickListener(this@with, address, 0))
                            setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                            create().show() // AlertDialog
                        }
                    }
                }
                2 -> {
                    // Updated address list
                    val addresses = param as List<Address>
                    populateAddresses(false)
                }
                else -> {
                    val code = (param as ApiError).code
                    // 452 clears the session and shows nothing else.
                    if (code == 452) viewModel.setSession(null)
                    // A 400 with any other message is ignored.
                    when (code) {
                        // A 400 whose message starts with "HTTP 503" is treated as service unavailable
                        400 -> if (param.message?.trim()?.startsWith("HTTP 503") == true) showServiceUnavailable()
                        503 -> showServiceUnavailable()
                        452 -> {}
                        else -> {
                            // Other codes are logged and the list is drawn again.
                            c_2.D("API Error: ${param.message} (${param.code})", AddressesFragment.tag.value)
                            populateAddresses(false)
                        }
                    }
                }
            }
        }
    }
}
