package app.lambdas

/** Builds the target value from a velocity. */
class AnimateItem(@JvmField val fromVector: (Any?) -> Any?)
