package navhost

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/** Saves a navigation host's state. */
class StateSaver(val kind: Int, val target: Any?) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = Bundle()
}
