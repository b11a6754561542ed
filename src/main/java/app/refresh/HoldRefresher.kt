package app.refresh

/** Something ClickDispatcher 13 asks to refresh. */
interface HoldRefresher {
    fun refresh()
}
