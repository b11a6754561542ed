package app.state

import androidx.lifecycle.MutableLiveData

/** Process-wide state that LoginGateNavListener reads. */
object AppState {
    @JvmField val loggedIn = MutableLiveData<Boolean>()
}
