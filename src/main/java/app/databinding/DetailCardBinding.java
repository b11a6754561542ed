/*
 * Collects three text views, an image and a configure button under a ConstraintLayout root. The
 * constructor takes them in a fixed order and stores each once. getRoot returns the root, and four
 * getters return topText, configureButton, configImage and bottomText. bodyText has no getter and
 * is read only through its public field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import c2.a_2;

public final class DetailCardBinding implements a_2 {
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final ImageView configImage;
    @NonNull
    public final Button configureButton;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView topText;

    /**
     * The three TextView parameters sit in positions one, three and five after the root, so a
     * misordered call still compiles and binds the wrong text.
     */
    public DetailCardBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextView topText,
            @NonNull final Button configureButton,
            @NonNull final TextView bodyText,
            @NonNull final ImageView configImage,
            @NonNull final TextView bottomText) {
        this.rootView = rootView;
        this.topText = topText;
        this.configureButton = configureButton;
        this.bodyText = bodyText;
        this.configImage = configImage;
        this.bottomText = bottomText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public TextView getTitleText() {
        return topText;
    }

    public Button getOpenButton() {
        return configureButton;
    }

    public ImageView getCoverImage() {
        return configImage;
    }

    public TextView getFooterText() {
        return bottomText;
    }
}
