package app.frame

/** A node awaiting frames: [pending] its frame times, [owner] whether it is still wanted. */
open class FrameNode(@JvmField val owner: Owner) {
    @JvmField val pending = ArrayList<FrameTime>()

    open fun onFrame(frameTimeNanos: Long) {}

    open fun onRemoved() {}

    open fun afterFrame() {}

    interface Owner {
        fun isActive(): Boolean
    }
}

/** A frame time in nanoseconds. */
class FrameTime(@JvmField val nanos: Long)
