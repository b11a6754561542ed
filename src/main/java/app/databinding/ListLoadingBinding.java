/*
 * Holds a loading screen's parts under a CoordinatorLayout root: an inner ConstraintLayout, a
 * RecyclerView and a ProgressBar. The constructor stores them, and getRoot returns the root. Three
 * one-line getters return the inner layout, the list and the bar, under the names getLoader,
 * getMainRecyclerView and getSpinner that other bindings here also use.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import c2.a_2;

public final class ListLoadingBinding implements a_2 {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final CoordinatorLayout rootView;

    public ListLoadingBinding(
            @NonNull final CoordinatorLayout rootView,
            @NonNull final ConstraintLayout contentLayout,
            @NonNull final RecyclerView recyclerList,
            @NonNull final ProgressBar progressBar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerList = recyclerList;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public ConstraintLayout getLoader() { return contentLayout; }

    public RecyclerView getMainRecyclerView() { return recyclerList; }

    public ProgressBar getSpinner() { return progressBar; }
}
