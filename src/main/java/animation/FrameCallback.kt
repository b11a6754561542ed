package animation

/** Called after each frame; kind 0 hands the frame's value and velocity to [onFrame]. */
class FrameCallback(val onFrame: (Any?, Any?) -> Any?, val kind: Int, val converter: Converter<Float>) : (MotionState) -> Unit {
    override fun invoke(state: MotionState) {
        onFrame(state.value, state.velocity)
    }
}
