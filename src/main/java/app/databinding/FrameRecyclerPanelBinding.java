/*
 * Holds a FrameLayout root and a RecyclerView in final fields set by the constructor, with getRoot
 * returning the FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerPanelBinding implements c2.a_2 {

    public final FrameLayout rootView;

    public final RecyclerView listView;

    public FrameRecyclerPanelBinding(FrameLayout rootView, RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
