/*
 * Exposes Groupie's ExpandableGroup and ExpandableItem under this package's names.
 */
package app.expandable

typealias ExpandableGroup = com.xwray.groupie.ExpandableGroup
typealias ExpandableItem = com.xwray.groupie.ExpandableItem
