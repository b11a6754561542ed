/*
 * Holds the views of a card-based form under a CoordinatorLayout root: a close button, a card, two
 * buttons, a title, a constraint layout, a radio group, a frame container, two progress bars and
 * two text views. Every reference is final and set once by the constructor. Nothing here inflates
 * or looks up views, so the caller must pass views it has already found. Several getters return
 * the same objects as the fields under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardFormBinding implements c2.a_2 {

    public final CoordinatorLayout rootView;

    public final ImageButton closeButton;
    public final MaterialCardView cardView;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView titleText;

    public final ConstraintLayout contentLayout;
    public final RadioGroup optionGroup;
    public final FrameLayout containerLayout;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final ProgressBar secondProgressBar;
    public final TextView footerText;

    /**
     * Stores each argument as given, with no null checks, so a missing view only shows up when a
     * caller uses that field.
     */
    public CardFormBinding(
            CoordinatorLayout rootView,
            ImageButton closeButton,
            MaterialCardView cardView,
            Button firstButton,
            Button secondButton,
            TextView titleText,
            ConstraintLayout contentLayout,
            RadioGroup optionGroup,
            FrameLayout containerLayout,
            ProgressBar progressBar,
            TextView statusText,
            ProgressBar secondProgressBar,
            TextView footerText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.cardView = cardView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.optionGroup = optionGroup;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.secondProgressBar = secondProgressBar;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * getBottomCard returns the same object as cardView. The getters below alias contentLayout,
     * containerLayout, progressBar, statusText, secondProgressBar and footerText, in that order.
     */
    public MaterialCardView getBottomCard() { return cardView; }

    public ConstraintLayout getLoader() { return contentLayout; }

    public FrameLayout getPaypalContainer() { return containerLayout; }

    public ProgressBar getPaypalSpinner() { return progressBar; }

    public TextView getInfoText() { return statusText; }

    public ProgressBar getSpinner() { return secondProgressBar; }

    public TextView getPriceText() { return footerText; }
}
