/*
 * Open base whose recordRead does nothing unless a subclass overrides it.
 */
package app.runtime

open class StateHolder {
    open fun recordRead(value: Any?) {}
}
