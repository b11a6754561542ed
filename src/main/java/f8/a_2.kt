package f8

/** h: resumes the continuation with the value. */
object a_2 {
    @JvmStatic
    fun h(continuation: Any?, value: Any?, onCancellation: Any?) {
        @Suppress("UNCHECKED_CAST")
        (continuation as kotlin.coroutines.Continuation<Any?>).resumeWith(Result.success(value))
    }
}
