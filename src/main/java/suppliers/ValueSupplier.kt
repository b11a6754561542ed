/*
 * A single-method interface that yields a value of any type, possibly null.
 */
package suppliers

interface ValueSupplier {
    fun get(): Any?
}
