/*
 * Zero-argument action that sets its target's running flag to false, whatever kind it was built
 * with, and returns Unit.
 */
package app.lambdas

import app.functions.Action0
import kotlin.jvm.internal.Lambda

class ResetFlagAction(
    val target: ResetFlagHolder,
    val kind: Int
) : Lambda<Any?>(0), Action0 {

    override fun invoke(): Any? {
        when (kind) {
            0 -> target.running = false
            else -> target.running = false
        }
        return Unit
    }
}
