/*
 * Continuation for the suspending runAnimation. Its fields keep the owner, plan, callback and
 * reference across suspensions, and label records where to resume. invokeSuspend stores the
 * result, sets the label's sign bit and calls runAnimation again with only this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.lambdas

import app.functions.ClickCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Keeps the suspended state of [SuspendAnimations.runAnimation] between resumptions.
 */
class SuspendContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var owner: ResetFlagHolder? = null
    var state: AnimationPlan? = null
    var callback: ClickCallback? = null
    var ref: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return SuspendAnimations.runAnimation(null, null, 0L, null, this)
    }

}
