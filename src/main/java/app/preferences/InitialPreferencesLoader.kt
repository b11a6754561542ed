/*
 * Reads the first snapshot from the repository's DataStore once and publishes it after
 * toPreferences conversion.
 */
package app.preferences

import kotlinx.coroutines.flow.first

internal class InitialPreferencesLoader(private val repository: PreferencesRepository) {

    suspend fun load() {
        val preferences = repository.dataStore.data.first()

        repository.publish(preferences.toPreferences())
    }
}
