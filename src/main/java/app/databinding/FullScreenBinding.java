/*
 * Gathers a full-screen layout's controls under a ConstraintLayout root: one Button, three
 * ImageButtons, four text views, two images, a progress bar and a LinearLayout row. Every view
 * arrives through the thirteen-argument constructor and is kept in a final field. getRoot returns
 * the root, and every other field except captionText has a getter that returns it unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import c2.a_2;

public final class FullScreenBinding implements a_2 {

    @NonNull
    public final ImageButton buttonOne;
    @NonNull
    public final Button buttonTwo;
    @NonNull
    public final ImageButton buttonThree;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final ImageView cornerImage;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageButton buttonFour;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView valueOne;

    /**
     * The argument order differs from the field declaration order: the Button comes first after
     * the root, ahead of the three adjacent ImageButton parameters, and swapping two of those
     * still compiles.
     */
    public FullScreenBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final Button buttonTwo,
            @NonNull final ImageButton buttonOne,
            @NonNull final ImageButton buttonThree,
            @NonNull final ImageButton buttonFour,
            @NonNull final TextView labelOne,
            @NonNull final TextView valueOne,
            @NonNull final ImageView cornerImage,
            @NonNull final TextView titleText,
            @NonNull final TextView labelTwo,
            @NonNull final LinearLayout buttonRow,
            @NonNull final ProgressBar progressBar,
            @NonNull final ImageView logoImage) {
        this.rootView = rootView;
        this.buttonTwo = buttonTwo;
        this.buttonOne = buttonOne;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.cornerImage = cornerImage;
        // The constructor's titleText parameter is stored in captionText, which has no getter;
        // getTitleText returns labelOne instead.
        this.captionText = titleText;
        this.labelTwo = labelTwo;
        this.buttonRow = buttonRow;
        this.progressBar = progressBar;
        this.logoImage = logoImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public Button getButtonAddToCart() {
        return buttonTwo;
    }

    public ImageButton getButtonAddToFavorites() {
        return buttonOne;
    }

    public ImageButton getNextButton() {
        return buttonThree;
    }

    public ImageButton getPrevButton() {
        return buttonFour;
    }

    public TextView getTitleText() {
        return labelOne;
    }

    public TextView getSubtitleText() {
        return valueOne;
    }

    public ImageView getHeroImage() {
        return cornerImage;
    }

    public TextView getLabelOutOfStock() {
        return labelTwo;
    }

    public LinearLayout getQuantityLayout() {
        return buttonRow;
    }

    public ProgressBar getSpinner() {
        return progressBar;
    }

    public ImageView getTagFresh() {
        return logoImage;
    }
}
