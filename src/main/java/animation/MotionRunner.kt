package animation

import kotlin.coroutines.Continuation

/** Runs animations frame by frame. */
object MotionRunner {
    private const val FRAME_MS = 16L

    /**
     * Plays [motion] on [state] in frames of 16 ms, calling [block] after each, until it ends.
     * Frames are not waited for, so this never suspends and returns Unit.
     */
    @JvmStatic
    fun runAnimation(state: MotionState, motion: DecayMotion, startTimeNanos: Long, block: FrameCallback, continuation: Continuation<*>): Any? {
        val duration = motion.durationMs
        var timeMs = 0L
        do {
            timeMs = minOf(timeMs + FRAME_MS, duration)
            state.value = motion.valueAt(timeMs)
            state.velocityVector = AnimVector(motion.velocityAt(timeMs))
            block(state)
        } while (timeMs < duration)
        return Unit
    }
}
