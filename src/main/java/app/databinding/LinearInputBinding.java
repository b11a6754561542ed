/*
 * Keeps a LinearLayout root and its single text input, returning the root from getRoot and the
 * input from getText.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

public final class LinearInputBinding implements c2.a_2 {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextInputEditText inputText;

    public LinearInputBinding(@NonNull LinearLayout rootLayout, @NonNull TextInputEditText inputText) {
        this.rootLayout = rootLayout;
        this.inputText = inputText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Returns the input view itself, not its text; read the content through the returned view.
     */
    public TextInputEditText getText() {
        return inputText;
    }
}
