/*
 * On each text change, reads either the part1 input or the first-name input, by mode, and stores
 * the text in the Address currently held by the view model's addressView.
 */
package app.databinding;

import com.zalritia.app.model.api.customer.Address;

import adapters.BindingAdapters;
import binding.Listener;
import app.account.callbacks.AddressViewModel;

public final class Part1NameListener implements Listener {
	public final int mode;
	/**
	 * Its viewModel is fetched at every call, so assigning one later needs no new listener.
	 */
	public final AddressEditBinding binding;

	public Part1NameListener(AddressEditBinding binding, int mode) {
		this.mode = mode;
		this.binding = binding;
	}

	// Mode 0 writes the first address line back to the address, any other mode the first name
	@Override
	public void onTextChanged() {
		switch (mode) {
			case 0:
				{
					AddressEditBindingBase binding = this.binding;
					String text = BindingAdapters.getTextString(binding.part1Input);
					AddressViewModel viewModel = binding.viewModel;
					if (viewModel != null) {
						// A null view model, LiveData or value makes the change a no-op. The write
						// goes into the held object with no setValue, so LiveData observers are
						// not notified.
						androidx.lifecycle.MutableLiveData addressView = viewModel.addressView;
						if (addressView != null) {
							Address value = (Address) addressView.getValue();
							if (value != null) {
								value.setPart1(text);
							}
						}
					}
					return;
				}
			default:
				{
					AddressEditBindingBase binding = this.binding;
					String text = BindingAdapters.getTextString(binding.firstnameInput);
					AddressViewModel viewModel = binding.viewModel;
					if (viewModel != null) {
						androidx.lifecycle.MutableLiveData addressView = viewModel.addressView;
						if (addressView != null) {
							Address value = (Address) addressView.getValue();
							if (value != null) {
								value.setFirstname(text);
							}
						}
					}
					return;
				}
		}
	}
}
