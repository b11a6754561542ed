package app.checks

/** Fails with the message when the value is null. */
object NullChecks {
    @JvmStatic
    fun checkNotNull(value: Any?, message: String) = requireNotNull(value) { message }
}
