/*
 * Plain holder for a summary row: a LinearLayout root, a title and a count text view, three start
 * icons and two end icons, all supplied by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemSummaryBinding2 implements c2.a_2 {

    public final TextView titleView;

    public final TextView countView;

    public final ImageView startIconOne;

    public final ImageView startIconTwo;

    public final ImageView startIconThree;

    public final ImageView endIconOne;

    public final ImageView endIconTwo;

    public final LinearLayout root;

    /**
     * countView is the last constructor argument even though it is declared second; the five
     * ImageViews in between are positional, with the start icons first and then the end icons.
     */
    public ItemSummaryBinding2(LinearLayout root, TextView titleView, ImageView startIconOne, ImageView startIconTwo,
                               ImageView startIconThree, ImageView endIconOne, ImageView endIconTwo,TextView countView) {
        this.root = root;
        this.titleView = titleView;
        this.startIconOne = startIconOne;
        this.startIconTwo = startIconTwo;
        this.startIconThree = startIconThree;
        this.endIconOne = endIconOne;
        this.endIconTwo = endIconTwo;
        this.countView = countView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
