/*
 * Copies either a text or a checkbox state from the profile form into the view model when q()
 * runs. Id 0 stores the text of confirmInput as lastname, and any other id stores
 * newsletterCheckBox's checked state as newsletter. Nothing is written while the binding has no
 * view model or the target LiveData is null.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import app.account.callbacks.ProfileViewModel;
import app.custom.util.BindingAdapters;

/**
 * Writes edited form values back to the view model; {@code id} selects the field.
 */
public final class FormToggleListener implements q1.d_2 {
    public final int id;
    public final FormBinding binding;

    public FormToggleListener(FormBinding binding, int id) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public final void q() {
        switch (id) {
            case 0: {
                // Set last name
                String newText = BindingAdapters.getText(binding.confirmInput);
                ProfileViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.lastname;
                    if (liveData != null) {
                        liveData.setValue(newText);
                    }
                }
                break;
            }
            default: {
                // Set newsletter preferences
                boolean newValue = binding.newsletterCheckBox.isChecked();
                ProfileViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> liveData = viewModel.newsletter;
                    if (liveData != null) {
                        liveData.setValue(newValue);
                    }
                }
                break;
            }
        }
    }
}
