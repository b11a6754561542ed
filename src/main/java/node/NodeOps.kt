/*
 * Four distinct plain objects, each equal only to itself, named after node operations.
 */
package node

/** Node constructor and setters. */
object NodeOps {
    @JvmField val factory: Any = Any()
    @JvmField val setMeasurePolicy: Any = Any()
    @JvmField val setDensity: Any = Any()
    @JvmField val setLayoutDirection: Any = Any()
}
