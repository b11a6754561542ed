package app.graphics

/**
 * Carries a single untyped layerBlock value as a plain field for Java callers.
 */
class LayoutHolder(@JvmField val layerBlock: Any?)
