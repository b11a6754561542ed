package app.futures

import java.util.concurrent.CompletableFuture

/** A completer for a future: delegate is the future it completes. */
class JobHolder {
    class Future(@JvmField val delegate: CompletableFuture<Any?>) {
        fun cancel(interrupt: Boolean) = delegate.cancel(interrupt)
    }

    @JvmField var attemptedSetting = false
    @JvmField var tag: Any? = null
    @JvmField var future: Future? = null
    @JvmField var cancellationFuture: Any? = null
}
