/*
 * Holds a button and a LinearLayout row under a LinearLayout root, so callers reach them without
 * searching the view tree. All three views arrive through the constructor and stay fixed once
 * stored. getRoot hands back the root for display.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import c2.a_2;

public final class ActionsBinding implements a_2 {
    @NonNull
    public final Button buttonOne;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final LinearLayout rootView;

    public ActionsBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final Button buttonOne,
            @NonNull final LinearLayout buttonRow) {
        this.rootView = rootView;
        this.buttonOne = buttonOne;
        this.buttonRow = buttonRow;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as the public buttonOne field, so either path reaches the button.
     */
    public Button getButton() {
        return buttonOne;
    }

    public LinearLayout getButtonContainer() {
        return buttonRow;
    }
}
