/*
 * Keeps seven text views under a LinearLayout root, each stored in a final field by the
 * constructor. getRoot returns the root for display. The two getters reach the views held in
 * valueFive and valueFour, so the other five text views are read only through their public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import c2.a_2;

public final class DetailsBinding implements a_2 {
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView valueTwo;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView valueFive;
    @NonNull
    public final TextView valueFour;

    /**
     * All seven text parameters share one type, so the compiler cannot catch a call that passes
     * them in the wrong order.
     */
    public DetailsBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final TextView labelOne,
            @NonNull final TextView labelTwo,
            @NonNull final TextView labelThree,
            @NonNull final TextView labelFive,
            @NonNull final TextView valueFive,
            @NonNull final TextView labelFour,
            @NonNull final TextView valueFour) {
        this.rootView = rootView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFive;
        this.valueFive = valueFive;
        this.valueTwo = labelFour;
        this.valueFour = valueFour;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public TextView getValueOne() {
        return valueFive;
    }

    public TextView getValueThree() {
        return valueFour;
    }
}
