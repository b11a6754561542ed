/*
 * Holds an avatar image and a name text view under a ConstraintLayout root. The constructor stores
 * both, getRoot returns the root and getName returns the text view, while the image is read
 * through its public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import c2.a_2;

public final class ProfileHeaderBinding implements a_2 {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout rootView;

    public ProfileHeaderBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView avatarImage,
            @NonNull final TextView nameText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public TextView getName() {
        return nameText;
    }
}
