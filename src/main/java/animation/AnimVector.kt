package animation

/** An animation vector of one value. */
class AnimVector(@JvmField var value: Float = 0f) {
    /** A new vector of the same size, at zero. */
    fun newVector() = AnimVector()
}
