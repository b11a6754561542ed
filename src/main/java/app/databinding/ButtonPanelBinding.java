/*
 * Builds a panel from the fragment_no_service layout. inflate creates the view tree, picks out the
 * action button and wraps the same tree in a nested ErrorLayoutBinding. The result keeps the root,
 * the button and the nested binding, and getters expose the last two.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.R;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import c2.a_2;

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

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The next line casts the root of this layout to ConstraintLayout, so changing the
        // layout's root type would throw ClassCastException there.
        View view = Views.inflate(inflater, R.layout.fragment_no_service, parent, attachToParent);
        // ErrorLayoutBinding.bind receives the whole inflated tree rather than a child view of it.
        return new ButtonPanelBinding((ConstraintLayout) view, Views.find(view, R.id.actionButton), ErrorLayoutBinding.bind(view));
    }

    public Button getConfirmButton() {
        return actionButton;
    }

    public ErrorLayoutBinding getInnerBinding() {
        return errorLayout;
    }

}
