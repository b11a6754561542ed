package app.lambdas

import composer.ObservedState

/** A running transition: its current value and velocity. */
class AnimateScope(@JvmField val valueState: ObservedState, @JvmField val velocity: Any?)
