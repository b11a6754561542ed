package animation

/** A decay from [start] at [velocity] under [spec]; [velocityVector] holds the velocity as a vector. */
class DecayMotion(
    val spec: DecaySpec,
    val converter: Converter<Float>,
    val start: Float,
    val velocity: Float,
    val velocityVector: AnimVector
) {
    val durationMs: Long get() = spec.durationMs(velocity)

    fun valueAt(timeMs: Long) = spec.valueAt(timeMs, start, velocity)

    fun velocityAt(timeMs: Long) = spec.velocityAt(timeMs, velocity)
}
