/*
 * Holds a label, an icon and a second text view under a LinearLayout root, each stored once by the
 * constructor. getValueText returns manageLink, the second text view, while labelText and
 * iconImage are read through their fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import c2.a_2;

public final class TextRowBinding implements a_2 {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView manageLink;
    @NonNull
    public final LinearLayout rootView;

    public TextRowBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final TextView labelText,
            @NonNull final ImageView iconImage,
            @NonNull final TextView manageLink) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.manageLink = manageLink;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public TextView getValueText() {
        return manageLink;
    }
}
