/*
 * Holds a lock object, a LiveData state that starts as Inactive, and a close cause;
 * nextFrameAwaiter always returns null.
 */
package runtime

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation

class FrameClockHolder {
    @JvmField val stateLock = Any()
    @JvmField val state = MutableLiveData<Any?>(RecomposerState.Inactive)
    @JvmField var closeCause: Throwable? = null

    fun nextFrameAwaiter(): Continuation<Unit>? = null
}
