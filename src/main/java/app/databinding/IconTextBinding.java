/*
 * Holds a FrameLayout row with its info ImageButton and two TextViews, all found elsewhere and
 * passed to the constructor; getRoot gives back the FrameLayout so a caller can attach or reuse
 * the whole row.
 */
package app.databinding;

import android.view.View;
import android.widget.*;

/** A row with a title, a subtitle and an info button. */
public final class IconTextBinding implements c2.a_2 {
    public final FrameLayout rootView;
    public final ImageButton buttonInfo;
    public final TextView itemTitle;
    public final TextView subtitleView;

    public IconTextBinding(FrameLayout rootView, ImageButton buttonInfo, TextView itemTitle, TextView subtitleView) {
        this.rootView = rootView;
        this.buttonInfo = buttonInfo;
        this.itemTitle = itemTitle;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
