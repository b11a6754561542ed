package animation

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max

/**
 * An exponential decay: the velocity falls by exp(friction * t), friction being -4.2 times
 * [frictionMultiplier], until it is below [velocityThreshold].
 */
class DecaySpec(frictionMultiplier: Float = 1f, private val velocityThreshold: Float = 0.1f) {
    private val friction = -4.2f * max(frictionMultiplier, 0.0001f)

    fun valueAt(timeMs: Long, start: Float, velocity: Float): Float =
        start - velocity / friction + velocity / friction * exp(friction * timeMs / 1000f)

    fun velocityAt(timeMs: Long, velocity: Float): Float = velocity * exp(timeMs / 1000f * friction)

    fun durationMs(velocity: Float): Long =
        if (abs(velocity) <= velocityThreshold) 0L
        else (ln(velocityThreshold / abs(velocity)) * 1000f / friction).toLong()
}
