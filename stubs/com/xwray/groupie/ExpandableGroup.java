// Stand-in for the Groupie library (com.xwray.groupie), for building and running this app here: only the members the app calls or overrides.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A parent row followed by child groups that show only while expanded. A parent that is an
 * ExpandableItem is handed this group, so it can read isExpanded/getChildCount and call
 * onToggleExpanded.
 */
public class ExpandableGroup extends NestedGroup {

    private final Group parent;

    private boolean isExpanded;

    private final List<Group> children = new ArrayList<>();

    public ExpandableGroup(Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        expandableItem.registerGroupDataObserver(this);
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    @Override
    public void add(Group group) {
        super.add(group);
        if (isExpanded) {
            int itemCountBefore = getItemCount();
            children.add(group);
            notifyItemRangeInserted(itemCountBefore, group.getItemCount());
        } else {
            children.add(group);
        }
    }

    @Override
    public void add(int position, Group group) {
        super.add(position, group);
        children.add(position, group);
        if (isExpanded) {
            notifyItemRangeInserted(getItemCountBeforeGroup(group), group.getItemCount());
        }
    }

    @Override
    public void addAll(Collection<? extends Group> groups) {
        if (groups.isEmpty()) return;
        super.addAll(groups);
        int itemCountBefore = getItemCount();
        int added = 0;
        for (Group group : groups) {
            children.add(group);
            added += group.getItemCount();
        }
        if (isExpanded) {
            notifyItemRangeInserted(itemCountBefore, added);
        }
    }

    @Override
    public void remove(Group group) {
        int index = children.indexOf(group);
        if (index < 0) return;
        super.remove(group);
        if (isExpanded) {
            int start = getItemCountBeforeGroup(group);
            children.remove(index);
            notifyItemRangeRemoved(start, group.getItemCount());
        } else {
            children.remove(index);
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        if (isExpanded != expanded) {
            onToggleExpanded();
        }
    }

    /** Opens or closes the group: the children's rows are inserted after, or removed from under, the parent row. */
    public void onToggleExpanded() {
        int oldSize = getItemCount();
        isExpanded = !isExpanded;
        int newSize = getItemCount();
        if (oldSize > newSize) {
            notifyItemRangeRemoved(newSize, oldSize - newSize);
        } else {
            notifyItemRangeInserted(oldSize, newSize - oldSize);
        }
    }

    /** Child groups, shown or not. */
    public int getChildCount() {
        return children.size();
    }

    @Override
    protected boolean isChildVisible(Group child) {
        return child == parent || isExpanded;
    }

    @Override
    public Group getGroup(int position) {
        if (position == 0) {
            return parent;
        }
        return children.get(position - 1);
    }

    @Override
    public int getGroupCount() {
        return 1 + (isExpanded ? children.size() : 0);
    }

    @Override
    public int getPosition(Group group) {
        if (group == parent) {
            return 0;
        }
        int index = children.indexOf(group);
        return index >= 0 && isExpanded ? index + 1 : -1;
    }
}
