package listener;

import androidx.lifecycle.MutableLiveData;

import app.account.callbacks.ContentViewModel;
import app.custom.util.BindingAdapters;
import app.databinding.EditProfileBinding;

/**
 * Two-way text listener of the password-recovery form (kind 24): writes the edited e-mail input
 * back to the view model's content.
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
        EditProfileBinding form = (EditProfileBinding) binding;
        String newText = BindingAdapters.getText(form.mTextInput);
        ContentViewModel viewModel = form.mViewModel;
        // Dropped while no view model is bound.
        if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.content;
            if (liveData != null) {
                liveData.setValue(newText);
            }
        }
    }
}
