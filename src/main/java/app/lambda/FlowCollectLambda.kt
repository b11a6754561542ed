/*
 * Runs a decay animation that starts at 0 with the given velocity and, through a UiCallback of
 * kind 0, scrolls a ScrollTarget by each frame's change. create copies the captured velocity, spec
 * and lastValue into a fresh instance and binds it to a ScrollTarget. invoke then drives
 * invokeSuspend, and label records whether the animation call has already been made. lastValue is
 * shared with the frame callback and holds the running total that the target consumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.lambda

import animation.AnimVector
import animation.Converters
import animation.DecayMotion
import animation.DecaySpec
import animation.FrameCallback
import animation.MotionRunner
import animation.MotionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/** Runs a decay animation from zero at [velocity] and scrolls the target by each frame's change. */
class FlowCollectLambda(
    val velocity: Float,
    val decaySpec: DecaySpec,
    val lastValue: Ref.FloatRef,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started. It is set to 1 just before the animation runs, so a resumption goes to
     * branch 1 and not back into the animation.
     */
    var label: Int = 0
    /**
     * The ScrollTarget passed to create; it is read only in branch 0.
     */
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = FlowCollectLambda(velocity, decaySpec, lastValue, completion as Continuation<Any?>)
        lambda.collector = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ScrollTarget, p2 as Continuation<*>) as FlowCollectLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val target = collector as ScrollTarget
                val onFrame = UiCallback(lastValue, 0, target)
                label = 1
                val converter = Converters.floatConverter
                val start: Float = 0.0f
                val end: Float = velocity
                val zero: Float = 0.0f
                // The initial velocity vector comes from converting zero; if that gives null, a
                // new vector is made from the converted start value.
                var vector = converter.toVector.invoke(zero) as AnimVector?
                if (vector == null) {
                    val initial = converter.toVector.invoke(start) as AnimVector
                    vector = initial.newVector()
                }
                val motion = DecayMotion(decaySpec, converter, start, end, vector)
                var outcome: Any? = MotionRunner.runAnimation(
                    MotionState(converter, start, vector, 56),
                    motion,
                    Long.MIN_VALUE,
                    FrameCallback(onFrame, 0, converter),
                    this
                )
                // COROUTINE_SUSPENDED is returned only when runAnimation suspended. Otherwise the
                // animation has already finished and control falls through to return Unit.
                if (outcome !== suspended) {
                    outcome = Unit
                }
                if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                    return suspended
                }
            }
            // On resumption after the animation, a failed result is rethrown; otherwise the lambda
            // completes with Unit.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
