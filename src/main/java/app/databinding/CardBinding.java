/*
 * Holds a card's title and content text plus an options button inside a FrameLayout root. The
 * constructor fills the final fields, getRoot returns the root, and two getters return the options
 * button and the content text.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import c2.a_2;

public final class CardBinding implements a_2 {

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageButton optionsButton;
    @NonNull
    public final TextView titleText;

    /**
     * The argument order is root, options button, title, content; the two text views share a type,
     * so swapping them still compiles.
     */
    public CardBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final ImageButton optionsButton,
            @NonNull final TextView titleText,
            @NonNull final TextView contentText) {
        this.rootView = rootView;
        this.optionsButton = optionsButton;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public ImageButton getMoreButton() {
        return optionsButton;
    }

    public TextView getBodyText() {
        return contentText;
    }
}
