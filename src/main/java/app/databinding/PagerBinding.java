/*
 * Pairs a ViewPager2 with its FrameLayout root. The pager is reachable through the public field or
 * getViewPager, which return the same object, and getRoot returns the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import c2.a_2;

public final class PagerBinding implements a_2 {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ViewPager2 pager;

    public PagerBinding(@NonNull final FrameLayout rootView, @NonNull final ViewPager2 pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public ViewPager2 getViewPager() {
        return pager;
    }
}
