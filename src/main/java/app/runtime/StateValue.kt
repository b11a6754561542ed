/*
 * Mutable value box; assign and direct field writes both replace the value.
 */
package app.runtime

open class StateValue(@JvmField var value: Any?) {
    fun assign(newValue: Any?) {
        value = newValue
    }
}
