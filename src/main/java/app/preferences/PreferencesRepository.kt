/*
 * Nothing here reads dataStore into the flow; it changes only through publish, and readers see
 * null before the first call.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Preferences kept in [dataStore]; [preferences] holds the last ones published. */
open class PreferencesRepository(val dataStore: DataStore<Preferences>) {
    private val state = MutableStateFlow<Preferences?>(null)
    val preferences: StateFlow<Preferences?> get() = state

    fun publish(preferences: Preferences) {
        // StateFlow drops values equal to the current one, so publishing equal preferences again
        // notifies no collector.
        state.value = preferences
    }
}

class PreferencesRepository2(dataStore: s1.i_2) : PreferencesRepository(dataStore)
