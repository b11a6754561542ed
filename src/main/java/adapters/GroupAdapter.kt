/*
 * A second alias for app.adapter.GroupAdapter, so either package's name refers to it.
 */
package adapters

typealias GroupAdapter = app.adapter.GroupAdapter
