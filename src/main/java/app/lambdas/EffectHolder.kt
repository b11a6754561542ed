/*
 * Keeps the animation handles that EffectDisposable removes on disposal.
 */
package app.lambdas

class EffectHolder {
    @JvmField
    val animations: MutableList<AnimationHandle> = ArrayList()
}
