/*
 * Holds the state that ScrollFunctions.flingBy keeps across a suspension: a shared float ref, the
 * last resumed value and the resume label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.lambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation of [ScrollFunctions.flingBy]. */
class LoadPagesContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var floatRef: Ref.FloatRef? = null

    var result: Any? = null

    var label: Int = 0

    /**
     * Saves the resumed value and sets the sign bit of label, then re-enters flingBy with this
     * object as its continuation.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return ScrollFunctions.flingBy(null, 0.0f, this)
    }
}
