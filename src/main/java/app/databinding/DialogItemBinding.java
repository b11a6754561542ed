/*
 * Plain holder for a dialog row's views: a LinearLayout root with a button and three text views,
 * all supplied by the caller and never looked up or changed here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DialogItemBinding implements c2.a_2 {

    public final TextView titleView;

    public final Button actionButton;

    public final TextView subtitleView;

    public final TextView detailView;

    public final LinearLayout root;

    /**
     * Views are passed by position; the three TextViews after the button are title, subtitle and
     * detail, in that order.
     */
    public DialogItemBinding(LinearLayout root, Button actionButton, TextView titleView, TextView subtitleView, TextView detailView) {
        this.root = root;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.detailView = detailView;
        this.actionButton = actionButton;

    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Alias for the actionButton field.
     */
    public Button getButtonDetail() {
        return actionButton;
    }
}
