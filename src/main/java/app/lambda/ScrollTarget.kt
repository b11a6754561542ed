package app.lambda

/** Something scrollable: scrollBy returns the distance consumed. */
interface ScrollTarget {
    fun scrollBy(delta: Float): Float
}
