/*
 * Wraps a single CheckedTextView in a ConstraintLayout root. The checkBox field and
 * getCheckedLabel return the same view, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import c2.a_2;

public final class CheckableItemBinding implements a_2 {
    @NonNull
    public final CheckedTextView checkBox;
    @NonNull
    public final ConstraintLayout rootView;

    public CheckableItemBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final CheckedTextView checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public CheckedTextView getCheckedLabel() {
        return checkBox;
    }
}
