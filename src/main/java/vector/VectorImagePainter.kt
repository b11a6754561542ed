/*
 * Wraps one VectorImage in a plain field.
 */
package vector

class VectorImagePainter(@JvmField val image: VectorImage)
