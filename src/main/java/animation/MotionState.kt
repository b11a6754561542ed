package animation

/** The running state of an animation: its value and velocity now ([flags] says which arguments were given). */
class MotionState(val converter: Converter<Float>, @JvmField var value: Float, @JvmField var velocityVector: AnimVector, flags: Int) {
    val velocity: Float get() = velocityVector.value
}
