package p0

/** A node coordinator: X is the one it wraps, g0() redraws its layer, T1 is the shared layer callback's argument. */
open class u {
    @JvmField var X: u? = null

    open fun g0() {}

    companion object {
        @JvmField
        val T1: Any? = null
    }
}
