package app.holder

import android.content.SharedPreferences

interface PreferenceStore {
    fun getPreferences(): SharedPreferences
}
