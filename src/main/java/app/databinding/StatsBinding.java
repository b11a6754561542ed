/*
 * Holds a label and a value text view under a FrameLayout root. getTitleText returns the label and
 * getDescriptionText the value, and both are also public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import c2.a_2;

public final class StatsBinding implements a_2 {

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;

    /**
     * Both text parameters share a type, so the compiler does not check their order at call sites.
     */
    public StatsBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final TextView labelText,
            @NonNull final TextView valueText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public TextView getTitleText() {
        return labelText;
    }

    public TextView getDescriptionText() {
        return valueText;
    }
}
