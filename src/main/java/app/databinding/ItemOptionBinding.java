/*
 * Plain holder for a selectable option row: a FrameLayout root with two text views, an icon
 * container and a radio button, plus getters that expose some fields under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public final class ItemOptionBinding implements c2.a_2 {
    public final FrameLayout root;

    public final TextView labelView;

    public final TextView descriptionView;

    public final FrameLayout iconContainer;

    public final RadioButton radioButton;

    public ItemOptionBinding(FrameLayout root, TextView labelView, TextView descriptionView,
                             FrameLayout iconContainer, RadioButton radioButton) {
        this.root = root;
        this.labelView = labelView;
        this.descriptionView = descriptionView;
        this.iconContainer = iconContainer;
        this.radioButton = radioButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * getNameView returns labelView, and getAddressView below returns descriptionView.
     */
    public TextView getNameView() {
        return labelView;
    }

    public TextView getAddressView() {
        return descriptionView;
    }

    public FrameLayout getContainer() {
        return iconContainer;
    }

    /**
     * Returns the same object as getRoot, typed as FrameLayout instead of View.
     */
    public FrameLayout getRootView() {
        return root;
    }
}
