/*
 * A one-method interface whose provide returns a value of any type, possibly null.
 */
package common

interface ValueProvider {
    fun provide(): Any?
}
