package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import c2.a_2;

/**
 * errorLayout is a nested binding, not a view, so its views are reached through that object.
 */
public final class ButtonPanelBinding implements a_2 {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ErrorLayoutBinding errorLayout;
    @NonNull
    public final ConstraintLayout rootView;

    public ButtonPanelBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final Button actionButton,
            @NonNull final ErrorLayoutBinding errorLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.errorLayout = errorLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
