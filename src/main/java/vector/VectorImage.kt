/*
 * Holds the width and height of a vector image's viewport.
 */
package vector

class VectorImage(@JvmField val viewportWidth: Float, @JvmField val viewportHeight: Float)
