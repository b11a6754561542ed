package app.retry

/** Something ClickDispatcher 14 asks to retry. */
interface RetryHolder {
    fun retry()
}
