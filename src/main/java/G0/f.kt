package G0

/** A packed integer offset. */
class f(@JvmField val a: Long) {
    companion object {
        /** Zero. */
        @JvmField val c = 0L
    }
}
