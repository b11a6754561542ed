/*
 * Bundles the views of one article entry under a ConstraintLayout root: a title, an author, a
 * date, a thumbnail and a read button. The constructor stores each view in a final field, and
 * getRoot exposes the root to whatever displays it. The one extra getter gives direct access to
 * the read button, while the text views and image are read through their public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import c2.a_2;

public final class ArticleBinding implements a_2 {
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final Button readButton;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field order above, so after the root callers must pass
     * title, button, author, thumbnail and date in that sequence.
     */
    public ArticleBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextView titleText,
            @NonNull final Button readButton,
            @NonNull final TextView authorText,
            @NonNull final ImageView thumbnailImage,
            @NonNull final TextView dateText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.readButton = readButton;
        this.authorText = authorText;
        this.thumbnailImage = thumbnailImage;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public Button getButtonReadMore() {
        return readButton;
    }
}
