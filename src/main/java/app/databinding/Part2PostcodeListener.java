/*
 * Each time its input's text changes, puts either the part2 text or the postcode text, depending
 * on the mode set at construction, into the Address held by the view model's addressView.
 */
package app.databinding;

import com.zalritia.app.model.api.customer.Address;

import adapters.BindingAdapters;
import binding.Listener;
import app.account.callbacks.AddressViewModel;

public final class Part2PostcodeListener implements Listener {
	public final int mode;
	/**
	 * Its inputs and viewModel are looked up through this reference on every call, never cached
	 * here.
	 */
	public final AddressEditBinding binding;

	public Part2PostcodeListener(AddressEditBinding binding, int mode) {
		this.mode = mode;
		this.binding = binding;
	}

	// Mode 0 writes the second address line back to the address, any other mode the postcode
	@Override
	public void onTextChanged() {
		switch (mode) {
			case 0:
				{
					AddressEditBindingBase binding = this.binding;
					String text = BindingAdapters.getTextString(binding.part2Input);
					AddressViewModel viewModel = binding.viewModel;
					if (viewModel != null) {
						// If the view model, its LiveData or the held Address is missing, nothing
						// is written. setPart2 alters the held object directly, without setValue,
						// so LiveData observers receive no update from this write.
						androidx.lifecycle.MutableLiveData addressView = viewModel.addressView;
						if (addressView != null) {
							Address value = (Address) addressView.getValue();
							if (value != null) {
								value.setPart2(text);
							}
						}
					}
					return;
				}
			default:
				{
					AddressEditBindingBase binding = this.binding;
					String text = BindingAdapters.getTextString(binding.postcodeInput);
					AddressViewModel viewModel = binding.viewModel;
					if (viewModel != null) {
						androidx.lifecycle.MutableLiveData addressView = viewModel.addressView;
						if (addressView != null) {
							Address value = (Address) addressView.getValue();
							if (value != null) {
								value.setPostcode(text);
							}
						}
					}
					return;
				}
		}
	}
}
