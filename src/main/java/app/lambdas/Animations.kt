package app.lambdas

import kotlin.coroutines.Continuation

/** Holds whether an animation is running. */
open class ResetFlagHolder {
    @JvmField
    var running = false
}

/** The steps of an animation to run. */
class AnimationPlan

object SuspendAnimations {
    /** Runs [plan] on [holder] for [durationMillis]; nothing animates here, so it ends at once. */
    @JvmStatic
    fun runAnimation(holder: ResetFlagHolder?, plan: AnimationPlan?, durationMillis: Long, onFrame: Any?, completion: Continuation<*>): Any? {
        holder?.running = false
        return Unit
    }
}
