package app.listeners;

import androidx.lifecycle.MutableLiveData;

import app.account.callbacks.InitialViewModel;
import app.custom.util.BindingAdapters;
import app.databinding.SettingsFormBinding;

/**
 * Two-way text listener of the login form (kind 22): writes the edited e-mail input back to the
 * view model's e-mail value (InitialViewModel.loading).
 */
public final class BindingCallback implements q1.d_2 {
    public final int kind;
    public final Object binding;

    public BindingCallback(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void q() {
        SettingsFormBinding form = (SettingsFormBinding) binding;
        String newText = BindingAdapters.getText(form.emailInput);
        InitialViewModel viewModel = form.viewModel;
        // Dropped while no view model is bound.
        if (viewModel != null) {
            MutableLiveData liveData = viewModel.loading;
            if (liveData != null) {
                liveData.setValue(newText);
            }
        }
    }
}
