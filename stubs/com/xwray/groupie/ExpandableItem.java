// Stand-in for the Groupie library (com.xwray.groupie), for building and running this app here: only the members the app calls or overrides.
package com.xwray.groupie;

/** A header item that an ExpandableGroup hands itself to, so the item can read and toggle it. */
public interface ExpandableItem {

    void setExpandableGroup(ExpandableGroup onToggleListener);
}
