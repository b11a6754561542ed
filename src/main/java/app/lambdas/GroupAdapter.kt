/*
 * Lets this package use app.adapter.GroupAdapter under the same name.
 */
package app.lambdas

typealias GroupAdapter = app.adapter.GroupAdapter
