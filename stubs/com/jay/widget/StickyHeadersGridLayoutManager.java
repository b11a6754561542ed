// Stand-in for the StickyHeaders library (com.jay.widget), for building and running this app here: only the members the app calls.
package com.jay.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain GridLayoutManager: the app sets its span count and span size lookup and gets a grid.
 * Headers are not pinned here (the app marks no sticky headers).
 */
public class StickyHeadersGridLayoutManager<T extends RecyclerView.Adapter> extends GridLayoutManager {

    public StickyHeadersGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
