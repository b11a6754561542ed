// Stand-in for the Groupie library (com.xwray.groupie), for building and running this app here: only the members the app calls or overrides.
package com.xwray.groupie;

/** A block of adapter rows: a single Item, or a group of nested groups flattened by position. */
public interface Group {

    int getItemCount();

    Item getItem(int position);

    /** The item's position inside this group, or -1 when it is not in it. */
    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(GroupDataObserver groupDataObserver);
}
