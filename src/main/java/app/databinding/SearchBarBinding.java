/*
 * Groups a search input and a clear button under a FrameLayout root. Both are fixed at
 * construction; getEditText returns the input, and the clear button is reached only through its
 * public field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import c2.a_2;

public final class SearchBarBinding implements a_2 {

    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextInputEditText searchInput;

    public SearchBarBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final ImageButton clearButton,
            @NonNull final TextInputEditText searchInput) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Returns the TextInputEditText field itself, the same object held in searchInput.
     */
    public TextInputEditText getEditText() {
        return searchInput;
    }
}
