/*
 * Copies one edited text value from the profile form into the view model when q() runs. Id 0
 * stores the text of passwordInput in the view model's email, and any other id stores the text of
 * codeInput in phoneNumber. A null view model or null LiveData makes the call do nothing.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import app.account.callbacks.ProfileViewModel;
import app.custom.util.BindingAdapters;

/**
 * Writes edited form values back to the view model; {@code id} selects the field.
 */
public final class FormTextListener implements q1.d_2 {
    public final int id;
    public final FormBinding binding;

    public FormTextListener(FormBinding binding, int id) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public final void q() {
        switch (id) {
            case 0: {
                // Set email address
                String text = BindingAdapters.getText(binding.passwordInput);
                ProfileViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.email;
                    if (liveData != null) {
                        // setValue must be called on the main thread, and it notifies the active
                        // observers of email at once on that thread.
                        liveData.setValue(text);
                    }
                }
                break;
            }
            default: {
                // Set phone number
                String newValue = BindingAdapters.getText(binding.codeInput);
                ProfileViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.phoneNumber;
                    if (liveData != null) {
                        liveData.setValue(newValue);
                    }
                }
                break;
            }
        }
    }
}
