package app.groups

import com.xwray.groupie.Group

/**
 * Groupie's ExpandableGroup with the members DispatchLambda 24 uses to swap the children:
 * [groups] lists them (removing one there takes it out without telling the adapter, which the
 * caller then does with [notifyItemRangeRemoved] at [positionOf]).
 */
open class ExpandableGroup @JvmOverloads constructor(header: Group, expanded: Boolean = false) :
    com.xwray.groupie.ExpandableGroup(header, expanded) {

    /** A child group. */
    data class Entry(val group: Group) {
        fun unregisterObserver(owner: ExpandableGroup) = group.unregisterGroupDataObserver(owner)

        fun itemCount() = group.itemCount
    }

    private var muted = false

    private var toggling = false

    fun toggle() = onToggleExpanded()

    /** Closing tells the adapter of the rows it hides, though isExpanded is already false then. */
    override fun onToggleExpanded() {
        toggling = true
        try {
            super.onToggleExpanded()
        } finally {
            toggling = false
        }
    }

    val groups: MutableList<Entry>
        get() = object : AbstractMutableList<Entry>() {
            override val size get() = childCount

            override fun get(index: Int) = Entry(getGroup(index + 1))

            override fun add(index: Int, element: Entry) = this@ExpandableGroup.add(index + 1, element.group)

            override fun set(index: Int, element: Entry) = throw UnsupportedOperationException()

            override fun removeAt(index: Int): Entry {
                val entry = get(index)
                muted = true
                try {
                    this@ExpandableGroup.remove(entry.group)
                } finally {
                    muted = false
                }
                return entry
            }
        }

    fun positionOf(entry: Entry) = getItemCountBeforeGroup(entry.group)

    override fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) {
        if (!muted && (isExpanded || toggling)) super.notifyItemRangeRemoved(positionStart, itemCount)
    }

    fun refresh() = notifyChanged()
}
