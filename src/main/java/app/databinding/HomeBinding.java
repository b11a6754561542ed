/*
 * Binds a screen laid out in a CoordinatorLayout: an action button, four image buttons, a header
 * text, an inner ConstraintLayout, a RecyclerView and a footer row. The static bind method looks
 * up each child from a given root and passes them to the constructor, and the getters then return
 * the stored views. getButtonAddToFavorites differs from the rest: it searches the root by id on
 * every call instead of reading a field.
 */
package app.databinding;

import app.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import c2.a_2;

public final class HomeBinding implements a_2 {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageButton firstIcon;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageButton fourthIcon;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final ImageButton secondIcon;
    @NonNull
    public final ImageButton thirdIcon;

    public HomeBinding(
            @NonNull final CoordinatorLayout rootView,
            @NonNull final Button actionButton,
            @NonNull final ImageButton firstIcon,
            @NonNull final ImageButton secondIcon,
            @NonNull final ImageButton thirdIcon,
            @NonNull final ImageButton fourthIcon,
            @NonNull final TextView headerText,
            @NonNull final ConstraintLayout contentLayout,
            @NonNull final RecyclerView itemList,
            @NonNull final LinearLayout footerLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBinding bind(@NonNull View view) {
        // The view passed in must itself be the CoordinatorLayout, because it is cast directly
        // rather than searched for; any other root type throws ClassCastException. The children
        // are looked up in constructor order.
        return new HomeBinding((CoordinatorLayout) view, Views.find(view, R.id.actionButton),
                Views.find(view, R.id.firstIcon), Views.find(view, R.id.secondIcon),
                Views.find(view, R.id.thirdIcon), Views.find(view, R.id.fourthIcon),
                Views.find(view, R.id.headerText), Views.find(view, R.id.contentLayout),
                Views.find(view, R.id.itemList), Views.find(view, R.id.footerLayout));
    }

    /**
     * getAddButton and getButtonAddToCart both return actionButton, so code using either one
     * reaches the same button.
     */
    public Button getAddButton() {
        return actionButton;
    }

    public Button getButtonAddToCart() {
        return actionButton;
    }

    public ImageButton getBackButton() {
        return firstIcon;
    }

    public ImageButton getRemoveButton() {
        return secondIcon;
    }

    public ImageButton getPlusButton() {
        return thirdIcon;
    }

    public ImageButton getShareButton() {
        return fourthIcon;
    }

    public LinearLayout getQuantityLayout() {
        return footerLayout;
    }

    public ConstraintLayout getLoader() {
        return contentLayout;
    }

    public RecyclerView getMainRecyclerView() {
        return itemList;
    }

    public ImageButton getButtonAddToFavorites() {
        // No field caches this view. Android's findViewById returns null when no descendant has
        // the id, and the result is handed back without a check.
        return rootView.findViewById(R.id.button_add_favorites);
    }

}
