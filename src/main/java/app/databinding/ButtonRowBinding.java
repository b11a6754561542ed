/*
 * Keeps the views of a row made of a ConstraintLayout root, one button and one image, and returns
 * them through getters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonRowBinding implements c2.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView imageView;

    public ButtonRowBinding(@NonNull ConstraintLayout rootLayout,
                             @NonNull Button actionButton,
                             @NonNull ImageView imageView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public Button getButton() {
        return actionButton;
    }

    public ImageView getIcon() {
        return imageView;
    }

    /**
     * Returns the same ImageView as getIcon, because the row stores only one image view and both
     * getters hand out that single object.
     */
    public ImageView getArrow() {
        return imageView;
    }
}
