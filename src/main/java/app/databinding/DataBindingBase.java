package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.material.textfield.TextInputEditText;

import app.account.callbacks.ContentViewModel;

/**
 * Base of the password-recovery form's data binding (fragment_password_recovery): a back button, a
 * send button and the email input bound to ContentViewModel.content.
 */
public abstract class DataBindingBase extends q1.h_2 {
    public final ImageButton backButton;
    public final Button sendButton;
    public final TextInputEditText mTextInput;
    public ContentViewModel mViewModel;

    protected DataBindingBase(View root, ImageButton backButton, Button sendButton, TextInputEditText textInput) {
        super(root, 1);
        this.backButton = backButton;
        this.sendButton = sendButton;
        this.mTextInput = textInput;
    }

    public abstract void setViewModel(ContentViewModel viewModel);

    public ContentViewModel getViewModel() {
        return mViewModel;
    }
}
