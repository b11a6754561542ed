/*
 * Writes one address-form input back into the view model's current Address whenever its text
 * changes; the mode fixed at construction picks the alias or the last name.
 */
package app.databinding;

import com.zalritia.app.model.api.customer.Address;

import adapters.BindingAdapters;
import binding.Listener;
import app.account.callbacks.AddressViewModel;

public final class AliasLastnameListener implements Listener {
	public final int mode;
	/**
	 * Read on each call for its inputs and viewModel, so a view model set after this listener was
	 * built is still used.
	 */
	public final AddressEditBinding binding;

	public AliasLastnameListener(AddressEditBinding binding, int mode) {
		this.mode = mode;
		this.binding = binding;
	}

	// Mode 0 writes the alias back to the address, any other mode the last name
	@Override
	public void onTextChanged() {
		switch (mode) {
			case 0:
				{
					AddressEditBindingBase binding = this.binding;
					String text = BindingAdapters.getTextString(binding.aliasInput);
					AddressViewModel viewModel = binding.viewModel;
					if (viewModel != null) {
						// Returns without effect if the view model, its LiveData or its value is
						// null. The Address is changed in place without setValue, so LiveData
						// observers are not told of this write.
						androidx.lifecycle.MutableLiveData addressView = viewModel.addressView;
						if (addressView != null) {
							Address value = (Address) addressView.getValue();
							if (value != null) {
								value.setAlias(text);
							}
						}
					}
					return;
				}
			default:
				{
					AddressEditBindingBase binding = this.binding;
					String text = BindingAdapters.getTextString(binding.lastnameInput);
					AddressViewModel viewModel = binding.viewModel;
					if (viewModel != null) {
						androidx.lifecycle.MutableLiveData addressView = viewModel.addressView;
						if (addressView != null) {
							Address value = (Address) addressView.getValue();
							if (value != null) {
								value.setLastname(text);
							}
						}
					}
					return;
				}
		}
	}
}
