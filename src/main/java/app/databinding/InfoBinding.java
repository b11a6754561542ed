/*
 * Keeps three image buttons, five text views and a header image under a LinearLayout root. The
 * constructor assigns all ten final fields; four of them are declared after it, which Java allows
 * for instance fields. getRoot returns the root. Seven getters return the close button, the header
 * image and the five text views, while shareButton and menuButton are reached only through their
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import c2.a_2;

public final class InfoBinding implements a_2 {
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleText;

    /**
     * The five TextView and three ImageButton parameters come in a fixed order; titleText,
     * bodyText and footerText are consecutive, so a swap among them compiles without error.
     */
    public InfoBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final ImageButton closeButton,
            @NonNull final ImageButton shareButton,
            @NonNull final ImageButton menuButton,
            @NonNull final TextView titleText,
            @NonNull final TextView bodyText,
            @NonNull final TextView footerText,
            @NonNull final ImageView headerImage,
            @NonNull final TextView middleText,
            @NonNull final TextView bottomText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.headerImage = headerImage;
        this.middleText = middleText;
        this.bottomText = bottomText;
    }

    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final TextView middleText;
    @NonNull
    public final TextView bottomText;

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public ImageButton getBackButton() {
        return closeButton;
    }

    public TextView getNameText() {
        return titleText;
    }

    public TextView getEmailText() {
        return bodyText;
    }

    public TextView getPhoneText() {
        return footerText;
    }

    public ImageView getIconImage() {
        return headerImage;
    }

    public TextView getAddressText() {
        return middleText;
    }

    public TextView getNoteText() {
        return bottomText;
    }
}
