/*
 * Two read-only value interfaces: one reads the value through a method, the other through a
 * property.
 */
package state

interface StateValue {
    fun current(): Any?
}

interface ValueHolder {
    val value: Any?
}
