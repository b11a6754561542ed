// Stand-in for the Groupie library (com.xwray.groupie), for building and running this app here: only the members the app calls or overrides.
package com.xwray.groupie;

import android.view.View;

/** Set on a GroupAdapter; called when a row's root view is tapped. */
public interface OnItemClickListener {

    void onItemClick(Item item, View view);
}
