package modifier

/** The empty modifier; then() chains another after it. */
open class EmptyModifier {
    open fun then(other: Any?): Any? = other

    companion object {
        @JvmField
        val instance = EmptyModifier()
    }
}
