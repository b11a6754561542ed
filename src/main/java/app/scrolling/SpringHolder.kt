/*
 * Open base: reverse and scrollBy both return the given value unchanged.
 */
package app.scrolling

open class SpringHolder {
    open fun reverse(value: Float): Float = value

    open fun scrollBy(state: SpringState, value: Float, mask: Int): Float = value
}
