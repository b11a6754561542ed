/*
 * Each getPreferences call builds a new PreferencesDataSource over the held, possibly null,
 * context.
 */
package com.zalritia.app.model.repositories

import android.content.Context
import com.zalritia.app.model.datasources.PreferencesDataSource

class PreferencesRepository(private val context: Context?) {
    fun getPreferences() = PreferencesDataSource(context)
}
