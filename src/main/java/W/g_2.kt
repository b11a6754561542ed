package W

/** A snapshot. */
open class g_2 {
    /** A nested snapshot with the read observer. */
    open fun n(readObserver: P7.c_2): g_2 = this

    /** Disposes the snapshot. */
    open fun a() {}

    companion object {
        /** Restores the previous snapshot. */
        @JvmStatic
        fun k(previous: g_2?) {}
    }
}
