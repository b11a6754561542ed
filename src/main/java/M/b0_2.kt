/*
 * An open holder with a public mutable value; its a hook does nothing unless a subclass overrides
 * it.
 */
package M

open class b0_2 {
    @JvmField var value: Any? = null

    open fun a(value: Any?) {}
}
