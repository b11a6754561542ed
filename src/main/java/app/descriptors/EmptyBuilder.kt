package app.descriptors

/** A descriptor builder that adds nothing. */
class EmptyBuilder private constructor() : (SerialBuilder) -> Unit {
    override fun invoke(builder: SerialBuilder) {}

    companion object {
        @JvmField
        val INSTANCE = EmptyBuilder()
    }
}
