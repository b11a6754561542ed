package app.futures

/** A completer for a future: delegate is the future it completes. */
class JobHolder {
    open class Completer {
        open fun cancel(interrupt: Boolean) = false

        open fun set(value: Any?) = false

        open fun setException(throwable: Throwable) = false
    }

    class Future(@JvmField val delegate: Completer)

    @JvmField var attemptedSetting = false
    @JvmField var tag: Any? = null
    @JvmField var future: Future? = null
    @JvmField var cancellationFuture: Any? = null
}
