/*
 * Holds an image and two text views under a FrameLayout root. The constructor stores them, and
 * each view has one getter alongside getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import c2.a_2;

public final class ImageRowBinding implements a_2 {
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final FrameLayout rootView;

    /**
     * The two TextViews share a type and sit side by side, so swapping labelOne and labelTwo at a
     * call site compiles without error.
     */
    public ImageRowBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final ImageView imageOne,
            @NonNull final TextView labelOne,
            @NonNull final TextView labelTwo) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public ImageView getPhotoImage() {
        return imageOne;
    }

    public TextView getTitleText() {
        return labelOne;
    }

    public TextView getSubtitleText() {
        return labelTwo;
    }
}
