/*
 * Holds the views of a summary item: a ConstraintLayout root, one image and four text views. They
 * are handed out through getters, and several getters share the same target.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSummaryBinding implements c2.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView quantityView;

    @NonNull
    public final TextView totalView;

    public ItemSummaryBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull TextView titleView,
                               @NonNull ImageView imageView,
                               @NonNull TextView priceView,
                               @NonNull TextView quantityView,
                               @NonNull TextView totalView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.quantityView = quantityView;
        this.totalView = totalView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Getters map by field, not by name: getCount returns titleView, getItemValue returns
     * priceView, getSeeMore returns quantityView and getTitle returns totalView.
     */
    public TextView getCount() {
        return titleView;
    }

    public ImageView getIcon() {
        return imageView;
    }

    public TextView getItemValue() {
        return priceView;
    }

    public TextView getSeeMore() {
        return quantityView;
    }

    public TextView getTitle() {
        return totalView;
    }

    /**
     * getExpandIcon returns the same ImageView as getIcon, and getTitleText returns the same
     * TextView as getTitle, because only one image view and one total view are stored.
     */
    public ImageView getExpandIcon() {
        return imageView;
    }

    public TextView getTitleText() {
        return totalView;
    }
}
