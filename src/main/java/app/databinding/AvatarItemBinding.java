/*
 * Keeps an image and a text view under a FrameLayout root, taking both from the constructor and
 * exposing them through public fields, getRoot and two getters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import c2.a_2;

public final class AvatarItemBinding implements a_2 {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameText;

    /**
     * The text view comes before the image view in the argument list, the reverse of the field
     * order.
     */
    public AvatarItemBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final TextView nameText,
            @NonNull final ImageView imageView) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Returns nameText, the text view given to the constructor.
     */
    public TextView getLabelOutOfStock() {
        return nameText;
    }

    public ImageView getAvatarImage() {
        return imageView;
    }
}
