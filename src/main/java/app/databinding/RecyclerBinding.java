/*
 * Wraps one RecyclerView in a FrameLayout root, both fixed at construction. getList and the public
 * recyclerList field return the same list, and getRoot returns the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c2.a_2;

public final class RecyclerBinding implements a_2 {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerList;

    public RecyclerBinding(
            @NonNull final FrameLayout rootView, @NonNull final RecyclerView recyclerList) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public RecyclerView getList() {
        return recyclerList;
    }
}
