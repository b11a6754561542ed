package p0

/** A node coordinator: X is the one it wraps, g0() redraws its layer, T1 is the shared layer callback's argument. */
open class u {
    @JvmField var X: u? = null

    open fun g0() {}
    open fun d(height: Int) = 0
    open fun m(width: Int) = 0
    open fun n(height: Int) = 0
    open fun i(width: Int) = 0

    companion object {
        @JvmField
        val T1: Any? = null
    }
}
