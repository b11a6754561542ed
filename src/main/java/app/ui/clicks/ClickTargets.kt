package app.ui.clicks

import app.checkout.items.SearchBarHolder
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group

/** A menu row's group under the names ClickDispatcher 22 reads: its child groups, toggle, state. */
val ExpandableGroup.menu: List<Group>
    get() = List(childCount) { getGroup(it + 1) }

fun ExpandableGroup.toggle() = onToggleExpanded()

val ExpandableGroup.expanded: Boolean
    get() = isExpanded

/** The input field's listener, which receives the typed text (the default branch). */
val SearchBarHolder.onSuggestionSelected: ((String) -> Unit)?
    get() = listener
