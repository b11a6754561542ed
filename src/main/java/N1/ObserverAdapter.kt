/*
 * Makes app.lifecycle.ObserverAdapter available from this package under the same name.
 */
package N1

typealias ObserverAdapter = app.lifecycle.ObserverAdapter
