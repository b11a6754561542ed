/*
 * Keeps two text views, rowOne and rowTwo, under a FrameLayout root. getItemTitle returns the
 * first and getItemValue the second, the same objects as the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import c2.a_2;

public final class StatsPairBinding implements a_2 {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView rowOne;
    @NonNull
    public final TextView rowTwo;

    /**
     * Both rows are TextViews, so swapping them at a call site compiles and swaps what the two
     * getters return.
     */
    public StatsPairBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final TextView rowOne,
            @NonNull final TextView rowTwo) {
        this.rootView = rootView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public TextView getItemTitle() {
        return rowOne;
    }

    public TextView getItemValue() {
        return rowTwo;
    }
}
