package x7

import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group

/** A header with its rows, shown open unless told otherwise. */
open class ExpandableSection(header: Group, isExpanded: Boolean = true) : ExpandableGroup(header, isExpanded) {
    val expanded get() = isExpanded

    fun expand() {
        if (!isExpanded) onToggleExpanded()
    }
}
