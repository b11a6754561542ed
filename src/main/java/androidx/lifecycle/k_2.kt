/*
 * An open class with one nullable, untyped field b, readable and writable.
 */
package androidx.lifecycle

open class k_2 {
    @JvmField
    var b: Any? = null
}
