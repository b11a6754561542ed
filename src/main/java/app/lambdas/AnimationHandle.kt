/*
 * Marker type for animations that EffectHolder lists and EffectDisposable removes.
 */
package app.lambdas

open class AnimationHandle
