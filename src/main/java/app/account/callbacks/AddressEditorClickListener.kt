/*
 * Handles the address editor's two buttons: action 0 goes back, and any other action validates the
 * address in viewModel.addressView and then saves it. Validation stops at the first field that
 * fails and sets invalid_field on a single layout, so each click shows at most one error. A valid
 * address is sent as an update or as a new address. AddressSaveCallback then passes a Boolean to a
 * CountryListCallback, which navigates back when it is true.
 */
package app.account.callbacks

import android.view.View
import com.bumptech.glide.c_2
import com.zalritia.app.R
import com.zalritia.app.model.api.customer.EditAddressRequest
import com.zalritia.app.model.api.customer.NewAddressRequest
import com.zalritia.app.ui.account.AddressEditorFragment

class AddressEditorClickListener(private val fragment: AddressEditorFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            when (action) {
                0 -> navigateBack()
                else -> {
                    // If addressView holds null, the click does nothing.
                    viewModel.addressView.value?.let { address ->
                        if (address.firstname?.matches("^[a-zA-ZÀ-ÖØ-öø-ÿ-_œŒ' ]+$".toRegex()) != true) binding.aliasLayoutEnd.error = getString(R.string.invalid_field)
                        else if (address.lastname?.matches("^[a-zA-ZÀ-ÖØ-öø-ÿ-_œŒ' ]+$".toRegex()) != true) binding.lastnameLayout.error = getString(R.string.invalid_field)
                        else if (address.part1.isNullOrBlank()) binding.aliasLayout.error = getString(R.string.invalid_field)
                        else if (address.postcode.isNullOrBlank()) binding.postcodeLayout.error = getString(R.string.invalid_field)
                        else if (address.city.isNullOrBlank()) binding.countryLayout.error = getString(R.string.invalid_field)
                        else if (address.gsm.isNullOrBlank()) binding.gsmLayout.error = getString(R.string.invalid_field)
                        else {
                            // Example: id 12 is sent as an EditAddressRequest with save action 1
                            // and callback action 1, while id -1 is sent as a NewAddressRequest
                            // with save action 0 and callback action 2.
                            if (address.id > -1) {
                                c_2.u("Update address: $address", AddressEditorFragment.TAG.value)
                                val callback = CountryListCallback(this, 1)
                                with(viewModel) {
                                    // With no token nothing is sent and no error is shown.
                                    // addressView is read again here, so the request carries its
                                    // value at send time.
                                    token()?.let { token ->
                                        addressView.value?.let { current ->
                                            repository.updateAddresses(EditAddressRequest.fromAddress(current, token), AddressSaveCallback(this, callback, 1))
                                        }
                                    }
                                }
                            } else {
                                c_2.u("New address: $address", AddressEditorFragment.TAG.value)
                                val callback = CountryListCallback(this, 2)
                                with(viewModel) {
                                    token()?.let { token ->
                                        addressView.value?.let { current ->
                                            repository.addAddresses(NewAddressRequest.fromAddress(current, token), AddressSaveCallback(this, callback, 0))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
