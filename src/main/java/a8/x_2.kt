/*
 * Launches a coroutine in the scope with the given context. It calls the block's invokeSuspend
 * once with Unit and returns the resulting Job.
 */
package a8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object x_2 {
    /** launch(scope, context) running the block's body. */
    @JvmStatic
    fun r(scope: CoroutineScope, context: CoroutineContext, start: Int, block: I7.j_2, mask: Int): Job =
        scope.launch(context) { block.invokeSuspend(Unit) }
}
