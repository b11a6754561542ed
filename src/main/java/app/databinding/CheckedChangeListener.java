/*
 * Copies one form control's current state into the matching view-model LiveData when the control
 * changes: mode 0 copies phoneInput's text to viewModel.phones, and any other mode copies
 * rememberCheckBox's checked state to viewModel.newsletters.
 */
package app.databinding;

import app.binding.Listener;

public final class CheckedChangeListener implements Listener {
    public final int mode;

    public final FragmentNewAccountBinding form;

    public CheckedChangeListener(final FragmentNewAccountBinding form, final int mode) {
        this.mode = mode;
        this.form = form;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final String firstNameValue = app.adapters.BindingAdapters
                        .getText(form.phoneInput);

                // The write is skipped while no view model is bound or the LiveData is null, so an
                // event that arrives before binding is simply dropped.
                if (null != form.viewModel && null != form.viewModel.phones) {
                    form.viewModel.phones.setValue(firstNameValue);
                }

                break;
            }
            default: {
                final boolean isChecked = form.rememberCheckBox.isChecked();

                if (null != form.viewModel && null != form.viewModel.newsletters) {
                    form.viewModel.newsletters.setValue(isChecked);
                }
            }
        }
    }
}
