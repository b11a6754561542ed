/*
 * Holds a LinearLayout root and two TextViews set by the constructor. getRoot returns the root,
 * and getFirst_text and getSecond_text return the same objects as firstText and secondText.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearTwoTextBinding implements c2.a_2 {
    public final LinearLayout rootView;

    public final TextView firstText;

    public final TextView secondText;

    public LinearTwoTextBinding(LinearLayout rootView, TextView firstText, TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public TextView getFirst_text() {
        return firstText;
    }

    public TextView getSecond_text() {
        return secondText;
    }
}
