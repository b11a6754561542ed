/*
 * expanded mirrors isExpanded; items lists the indices 0 until childCount, not the children
 * themselves.
 */
package app.checkout.items

import app.expandable.ExpandableGroup

val ExpandableGroup.expanded get() = isExpanded
val ExpandableGroup.items get() = List(childCount) { it }
