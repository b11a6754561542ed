/*
 * Re-exports app.adapter.ExpandableGroup, which is Groupie's Section, into this package.
 */
package app.checkout.groups

typealias ExpandableGroup = app.adapter.ExpandableGroup
