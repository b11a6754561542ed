// Stand-in for the Groupie library (com.xwray.groupie), for building and running this app here: only the members the app calls or overrides.
package com.xwray.groupie;

/** Told when GroupAdapter.update/updateAsync has applied the new groups. */
public interface OnAsyncUpdateListener {

    void onUpdateComplete();
}
