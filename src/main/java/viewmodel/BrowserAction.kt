package viewmodel

/** What the browser screen is told to do. */
sealed class BrowserAction {
    class ToggleLoading(val isLoading: Boolean) : BrowserAction()
    object InjectStyle : BrowserAction()
    object Destroy : BrowserAction()
}
