/*
 * Applies one key change inside a DataStore edit: a non-null value is stored, null removes the
 * key, and the edited preferences are then published through the repository.
 */
package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class PreferenceUpdater(private val value: Any?, private val key: Preferences.Key<Any>, private val repository: PreferencesRepository) {

    fun update(preferences: MutablePreferences) {
        if (value != null) {
            preferences[key] = value
        } else {
            preferences.remove(key)
        }
        repository.publish(preferences)
    }
}
