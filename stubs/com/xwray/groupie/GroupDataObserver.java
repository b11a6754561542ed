// Stand-in for the Groupie library (com.xwray.groupie), for building and running this app here: only the members the app calls or overrides.
package com.xwray.groupie;

/**
 * Receives a group's changes, with positions relative to that group. Parents (NestedGroup,
 * GroupAdapter) shift the positions and pass them up until they reach the RecyclerView.
 */
public interface GroupDataObserver {

    void onChanged(Group group);

    void onItemChanged(Group group, int position);

    void onItemChanged(Group group, int position, Object payload);

    void onItemRangeChanged(Group group, int positionStart, int itemCount);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);
}
