/*
 * Copies a form control's current state into the view model when it changes: mode 0 writes
 * emailInput's text to viewModel.emails, and any other mode writes genderGroup's checked radio
 * button id to viewModel.salutations.
 */
package app.databinding;

import app.binding.Listener;

public final class TextFieldChangeListener implements Listener {
    public final int mode;

    public final FragmentNewAccountBinding form;

    public TextFieldChangeListener(final FragmentNewAccountBinding form, final int mode) {
        this.mode = mode;
        this.form = form;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final String emailValue = app.adapters.BindingAdapters.getText(form.emailInput);

                if (null != form.viewModel && null != form.viewModel.emails) {
                    form.viewModel.emails.setValue(emailValue);
                }

                break;
            }
            default: {
                // getCheckedRadioButtonId returns -1 when no button is selected, so in that case
                // -1 is what reaches salutations.
                final int value = form.genderGroup.getCheckedRadioButtonId();

                if (null != form.viewModel && null != form.viewModel.salutations) {
                    form.viewModel.salutations.setValue(value);
                }
            }
        }
    }
}
