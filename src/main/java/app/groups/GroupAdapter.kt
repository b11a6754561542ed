/*
 * Lets the groups package refer to app.adapter.GroupAdapter by the same short name.
 */
package app.groups

typealias GroupAdapter = app.adapter.GroupAdapter
