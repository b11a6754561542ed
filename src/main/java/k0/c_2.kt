package k0

import app.main.LazyValues

/** Helpers the compiled code calls under this name. */
object c_2 {
    /** The main activity's log tag. */
    @JvmStatic
    fun n(): String = LazyValues.MAIN_ACTIVITY_NAME() as String

    /** Rethrows a failed coroutine result. */
    @JvmStatic
    fun r(result: Any?) {
        (result as? Throwable)?.let { throw it }
    }
}
