/*
 * Turns the web client's page lifecycle calls into BrowserAction events on a LiveData that the
 * browser screen observes.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Page loading state and closing of the in-app browser. */
class BrowserViewModel : ViewModel() {
    private val _events = MutableLiveData<BrowserAction>()
    val events: LiveData<BrowserAction> get() = _events

    fun pageStarted() {
        _events.value = BrowserAction.ToggleLoading(true)
    }

    fun pageFinished() {
        // setValue delivers each event to active observers at once, so InjectStyle arrives before
        // loading turns off; an observer that attaches later sees only the last event.
        _events.value = BrowserAction.InjectStyle
        _events.value = BrowserAction.ToggleLoading(false)
    }

    fun closePage() {
        _events.value = BrowserAction.Destroy
    }
}
