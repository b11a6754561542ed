// Stand-in for the Groupie library (com.xwray.groupie), for building and running this app here: only the members the app calls or overrides.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An optional header followed by child groups, all shown. */
public class Section extends NestedGroup {

    private Group header;

    private final List<Group> children = new ArrayList<>();

    public Section() {
        this(null);
    }

    public Section(Group header) {
        if (header != null) {
            setHeader(header);
        }
    }

    @Override
    public void add(Group group) {
        super.add(group);
        int itemCountBefore = getItemCount();
        children.add(group);
        notifyItemRangeInserted(itemCountBefore, group.getItemCount());
    }

    @Override
    public void add(int position, Group group) {
        super.add(position, group);
        children.add(position, group);
        notifyItemRangeInserted(getItemCountBeforeGroup(group), group.getItemCount());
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
        notifyItemRangeInserted(itemCountBefore, added);
    }

    @Override
    public void remove(Group group) {
        int index = children.indexOf(group);
        if (index < 0) return;
        super.remove(group);
        int start = getItemCountBeforeGroup(group);
        children.remove(index);
        notifyItemRangeRemoved(start, group.getItemCount());
    }

    /** Removes every child; the header stays. */
    public void clear() {
        for (Group group : new ArrayList<>(children)) {
            remove(group);
        }
    }

    /** Puts a header row (or group) first, replacing any earlier one. */
    public void setHeader(Group header) {
        if (header == null) {
            throw new NullPointerException("Header can't be null.  Please use removeHeader() instead!");
        }
        if (this.header != null) {
            this.header.unregisterGroupDataObserver(this);
        }
        int previousCount = this.header == null ? 0 : this.header.getItemCount();
        this.header = header;
        header.registerGroupDataObserver(this);
        int newCount = header.getItemCount();
        notifyItemRangeRemoved(0, previousCount);
        notifyItemRangeInserted(0, newCount);
    }

    @Override
    public Group getGroup(int position) {
        if (header != null) {
            if (position == 0) return header;
            position--;
        }
        return children.get(position);
    }

    @Override
    public int getGroupCount() {
        return (header == null ? 0 : 1) + children.size();
    }

    @Override
    public int getPosition(Group group) {
        if (header != null) {
            if (group == header) return 0;
            int index = children.indexOf(group);
            return index < 0 ? -1 : index + 1;
        }
        return children.indexOf(group);
    }
}
