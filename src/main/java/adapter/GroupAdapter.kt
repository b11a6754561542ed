/*
 * Defines two aliases, GroupAdapter and ItemsAdapter, which both name app.adapter.GroupAdapter.
 */
package adapter

typealias GroupAdapter = app.adapter.GroupAdapter
typealias ItemsAdapter = app.adapter.GroupAdapter
