package app.util;

import androidx.lifecycle.MutableLiveData;

import app.databinding.AddressFormBindingBase;
import app.databinding.FormBinding;
import app.databinding.LoginFragmentBinding;

/**
 * A two-way binding's inverse listener: it copies one input's text back into its view model. The
 * kind picks the binding and the input; an unbound form (no view model) drops the edit.
 */
public final class DataHolder implements q1.d_2 {
    public final int kind;
    public final Object binding;
    /** The canvas a layer records into. */
    public Object androidCanvas;

    public DataHolder(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void q() {
        switch (kind) {
            case 23: {
                // The account screen: the input bound to presenter.email.
                LoginFragmentBinding form = (LoginFragmentBinding) binding;
                String text = app.custom.util.BindingAdapters.getText(form.mPasswordInput);
                if (form.mPresenter != null && form.mPresenter.getEmail() != null) {
                    form.mPresenter.getEmail().setValue(text);
                }
                return;
            }
            case 24: {
                // The profile form: the company input.
                FormBinding form = (FormBinding) binding;
                String text = app.custom.util.BindingAdapters.getText(form.phoneInput);
                if (form.viewModel != null && form.viewModel.companyName != null) {
                    form.viewModel.companyName.setValue(text);
                }
                return;
            }
            default: {
                // The login screen: the password input, bound to viewModel.loaded.
                AddressFormBindingBase form = (AddressFormBindingBase) binding;
                String text = app.custom.util.BindingAdapters.getText(form.searchInput);
                if (form.viewModel != null && form.viewModel.loaded != null) {
                    ((MutableLiveData) form.viewModel.loaded).setValue(text);
                }
            }
        }
    }
}
