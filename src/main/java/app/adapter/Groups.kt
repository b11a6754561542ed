package app.adapter

import com.xwray.groupie.Group
import com.xwray.groupie.Section

/** Groupie's adapter; update takes the list of groups. */
open class GroupAdapter : x7.h_2() {
    fun update(items: List<Any>, listener: Any?) = update(items.map { it as Group })
    /** The same with the list of groups and no listener, which both other forms would also take. */
    fun update(items: MutableList<out Group>, listener: Nothing?) = update(items as Collection<Group>)
}

/** A section of carrier rows, each put at its carrier's position. */
typealias ExpandableGroup = Section
