/*
 * Two distinct plain objects for density and layout direction, equal only to themselves.
 */
package locals

/** Composition locals. */
object LocalValues {
    @JvmField val density: Any = Any()
    @JvmField val layoutDirection: Any = Any()
}
