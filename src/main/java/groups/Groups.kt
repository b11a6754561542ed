package groups

typealias GroupAdapter = app.adapter.GroupAdapter

/** A header with its rows, open. */
class ExpandableGroup(header: com.xwray.groupie.Group) : x7.ExpandableSection(header)
