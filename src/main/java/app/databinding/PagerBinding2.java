/*
 * Holds a ConstraintLayout root with a ViewPager2 and a RecyclerView, all set by the constructor.
 * getRoot returns the root, and getLogoList returns the same object as listView.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding2 implements c2.a_2 {
    public final ConstraintLayout rootView;

    public final ViewPager2 pager;

    public final RecyclerView listView;

    public PagerBinding2(ConstraintLayout rootView, ViewPager2 pager, RecyclerView listView) {
        this.rootView = rootView;
        this.pager = pager;
        this.listView = listView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public RecyclerView getLogoList() {
        return listView;
    }
}
