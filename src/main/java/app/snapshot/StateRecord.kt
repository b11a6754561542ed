/*
 * An open, empty class for other classes to extend.
 */
package app.snapshot

open class StateRecord
