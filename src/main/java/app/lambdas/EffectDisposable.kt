package app.lambdas

/** Removes the animation from its holder when disposed. */
class EffectDisposable(val holder: EffectHolder, val kind: Int, val animation: AnimationHandle) {
    fun dispose() {
        holder.animations.remove(animation)
    }
}
