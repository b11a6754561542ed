package app.holder

/** An action posted for later: kind picks it; it carries the owner and the menus involved. */
class DelayedAction(
    @JvmField val owner: Any?,
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {}
}
