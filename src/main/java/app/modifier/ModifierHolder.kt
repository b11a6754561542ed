/*
 * Holds an optional ModifierState; update does nothing unless overridden.
 */
package app.modifier

open class ModifierHolder {
    @JvmField
    var state: ModifierState? = null

    open fun update() {}
}
