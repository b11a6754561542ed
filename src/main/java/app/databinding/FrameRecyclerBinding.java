/*
 * Holds a FrameLayout root and a RecyclerView, both stored as given by the constructor; getRoot
 * returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerBinding implements c2.a_2 {

    public final FrameLayout rootView;

    public final RecyclerView listView;

    public FrameRecyclerBinding(FrameLayout rootView, RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
