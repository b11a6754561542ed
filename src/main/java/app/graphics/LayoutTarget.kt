/*
 * Carries a single untyped layerBlock value, exposed as a plain field for Java callers.
 */
package app.graphics

class LayoutTarget(@JvmField val layerBlock: Any?)
