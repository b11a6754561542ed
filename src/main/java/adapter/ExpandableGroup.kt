package adapter

import com.xwray.groupie.Section

/** A header row with its rows under it (Groupie's ExpandableGroup, closed until the header is tapped). */
typealias ExpandableGroup = com.xwray.groupie.ExpandableGroup

/** Without a header: a plain section of groups. */
fun ExpandableGroup(): Section = Section()
