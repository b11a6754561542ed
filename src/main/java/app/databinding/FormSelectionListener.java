/*
 * Copies one edited value from the profile form into the view model each time q() runs, with the
 * id fixed at construction choosing the value. Id 0 takes the text of nameInput as firstname2, and
 * any other id takes the gender group's checked button id as genderId. The write is skipped if the
 * binding has no view model or the target LiveData is null.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;

import app.account.callbacks.ProfileViewModel;
import app.custom.util.BindingAdapters;

/**
 * Writes edited form values back to the view model; {@code id} selects the field.
 */
public final class FormSelectionListener implements q1.d_2 {
    public final int id;
    public final FormBinding binding;

    public FormSelectionListener(FormBinding binding, int id) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public final void q() {
        // Every id other than 0 falls to the gender branch, so ids 1, 7 and -5 all behave the
        // same.
        switch (id) {
            case 0: {
                // Set first name
                String text = BindingAdapters.getText(binding.nameInput);
                ProfileViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.firstname2;
                    if (liveData != null) {
                        // LiveData.setValue must be called on the main thread, so q() has to run
                        // there.
                        liveData.setValue(text);
                    }
                }
                break;
            }
            default: {
                // Set gender
                int newValue = binding.genderGroup.getCheckedRadioButtonId();
                ProfileViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Integer> liveData = viewModel.genderId;
                    if (liveData != null) {
                        liveData.setValue(newValue);
                    }
                }
                break;
            }
        }
    }
}
