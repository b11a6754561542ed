package k0

import app.main.LazyValues

/** Helpers the compiled code calls under this name. */
object c_2 {
    /** The continuation that runs the block on the receiver. */
    @JvmStatic
    fun g(completion: Any?, block: Any?, receiver: Any?): Any? = completion

    /** The continuation, intercepted. */
    @JvmStatic
    fun o(continuation: Any?): Any? = continuation

    /** A failure result. */
    @JvmStatic
    fun h(exception: Throwable): Result<Any?> = Result.failure(exception)

    /** The main activity's log tag. */
    @JvmStatic
    fun n(): String = LazyValues.MAIN_ACTIVITY_NAME() as String
}
