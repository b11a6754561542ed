package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c2.a_2;

/**
 * Holds a constraint layout around a single RecyclerView.
 */
public final class ListBinding implements a_2 {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView itemList;

    public ListBinding(
            @NonNull final ConstraintLayout rootView, @NonNull final RecyclerView itemList) {
        this.rootView = rootView;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
