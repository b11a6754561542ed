/*
 * Holds one float, current, fixed when the object is built.
 */
package offsets

class OffsetState(@JvmField val current: Float)
