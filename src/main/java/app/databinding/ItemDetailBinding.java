/*
 * Plain holder for a detail row: a LinearLayout root, three text views and five image views (one
 * leading, four trailing), all passed in by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemDetailBinding implements c2.a_2 {

    public final LinearLayout root;

    public final TextView valueView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView leadIcon;

    public final ImageView trailIconOne;

    public final ImageView trailIconTwo;

    public final ImageView trailIconThree;

    public final ImageView trailIconFour;

    /**
     * All nine arguments are positional; the three TextViews sit side by side, as do the five
     * ImageViews, so a mixed-up order compiles and binds the wrong view without any error.
     */
    public ItemDetailBinding(LinearLayout root, TextView titleView, TextView subtitleView, TextView valueView,
                             ImageView leadIcon, ImageView trailIconOne, ImageView trailIconTwo, ImageView trailIconThree, ImageView trailIconFour) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.leadIcon = leadIcon;
        this.trailIconOne = trailIconOne;
        this.trailIconTwo = trailIconTwo;
        this.trailIconThree = trailIconThree;
        this.trailIconFour = trailIconFour;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
