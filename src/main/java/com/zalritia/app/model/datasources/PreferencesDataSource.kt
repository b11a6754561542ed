/*
 * Keeps session and profile strings (tokens, cookie, names, messaging token, UUID) and
 * JSON-encoded Category and Menu lists in one private SharedPreferences file, exposed as
 * properties that read and write it directly. As a LiveData it emits (PreferenceId.TOKEN, current
 * token) each time the TOKEN key changes, but only while it has active observers. Reads return
 * null when the key is absent, and most writes use asynchronous apply.
 */
package com.zalritia.app.model.datasources

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import com.zalritia.app.model.PreferenceId
import com.zalritia.app.model.api.categories.Category
import com.zalritia.app.model.api.parameters.Menu
import utils.ListUtils
import java.io.IOException
import java.io.StringWriter

/**
 * A null context leaves preferences null, so every getter returns null and every write does
 * nothing.
 */
class PreferencesDataSource(context: Context?): LiveData<Pair<PreferenceId, String?>>(){
    companion object{
        val TAG by lazy { PreferencesDataSource::class.java.simpleName }
    }

    /**
     * Lazy, so the file is opened on first access rather than at construction.
     */
    private val preferences by lazy {
        context?.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    /**
     * The listener is registered only while observed, so TOKEN changes made while inactive are
     * never emitted afterwards.
     */
    override fun onActive() {
        super.onActive()
        preferences?.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        preferences?.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    /**
     * commit = true writes synchronously before returning. Within one editor clear() runs before
     * the puts, and putString with null acts as remove.
     */
    fun clearPreference() {
        preferences?.edit(commit = true) {
            clear()
            putString("TOKEN", null)
            putString("TOKEN_REFRESH", null)
        }
    }

    fun deleteFCMToken() {
        preferences?.edit {
            remove("FCM_TOKEN")
        }
    }

    // Publishes the new token to observers whenever it changes in the preferences
    private val preferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                "TOKEN" -> value = Pair(PreferenceId.TOKEN, token)
            }
        }

    /**
     * Assigning null removes the COOKIE key, because putString with null acts as remove.
     */
    var cookie: String?
        get() = preferences?.getString("COOKIE", null)
        set(value) {
            preferences?.edit {
                putString("COOKIE", value)
            }
        }

    val FCMToken: String?
        get() = preferences?.getString("FCM_TOKEN", null)

    /**
     * Renamed on the JVM so it does not clash with the FCMToken getter, which is also getFCMToken.
     */
    @JvmName("fcmToken")
    fun getFCMToken() = FCMToken

    /**
     * Assigning null is ignored and leaves the stored FCM_TOKEN in place.
     */
    var fcmToken: String?
        get() = FCMToken
        set(value) { value?.let(::setFCMToken) }

    fun setFCMToken(fcmToken: String) {
        preferences?.edit {
            putString("FCM_TOKEN", fcmToken)
        }
    }

    var firstname: String?
        get() = preferences?.getString("FIRSTNAME", null)
        set(value) {
            preferences?.edit {
                putString("FIRSTNAME", value)
            }
        }

    var lastname: String?
        get() = preferences?.getString("LASTNAME", null)
        set(value) {
            preferences?.edit {
                putString("LASTNAME", value)
            }
        }

    var refreshToken: String?
        get() = preferences?.getString("TOKEN_REFRESH", null)
        /**
         * Renamed because setRefreshToken(String?) and setRefreshToken(String) would share one JVM
         * signature.
         */
        @JvmName("putRefreshToken") set(value) { preferences?.edit { putString("TOKEN_REFRESH", value) } }

    @JvmName("refreshTokenValue")
    fun getRefreshToken() = refreshToken

    fun setRefreshToken(token: String) {
        preferences?.edit {
            putString("TOKEN_REFRESH", token)
        }
    }

    /**
     * Writing TOKEN through this setter or setToken fires preferenceChangeListener, which emits
     * while the data source is active.
     */
    var token: String?
        get() = preferences?.getString("TOKEN", null)
        @JvmName("putToken") set(value) { preferences?.edit { putString("TOKEN", value) } }

    @JvmName("tokenValue")
    fun getToken() = token

    fun setToken(token: String) {
        preferences?.edit {
            putString("TOKEN", token)
        }
    }

    val UUID: String?
        get() = preferences?.getString("UUID", null)

    /**
     * Assigning null is ignored, so the stored UUID can only be cleared by clearPreference.
     */
    var uuid: String?
        get() = UUID
        set(value) { value?.let(::setUUID) }

    fun setUUID(uuid: String) {
        preferences?.edit {
            putString("UUID", uuid)
        }
    }

    /**
     * Stored as a string set with one JSON string per Category, so identical categories collapse
     * to one entry and order is not kept.
     */
    var menuSubcategories: List<Category>?
        get() {
            var value: MutableList<Category>? = null

            // An absent key yields null, while a stored empty set yields an empty list.
            preferences?.getStringSet("MENU_SUBCATEGORIES", null)?.let { set ->
                value = mutableListOf()
                set.forEach {
                    // An entry that fails to parse is skipped and the rest are still returned.
                    try {
                        value?.add(ListUtils.gson.fromJson<Category>(it, object : TypeToken<Category>() {}.type))
                    } catch (e: Exception) {
                        com.bumptech.glide.c_2.D("Error: ${e.message}", TAG)
                    }
                }
            }
            return value
        }
        set(value) {
            // A null list stores an empty set, so a later read returns an empty list, not null.
            val prefsValue = mutableSetOf<String>()
            value?.map {
                val gson = ListUtils.gson
                val stringWriter = StringWriter()
                try {
                    // Writing through a JsonWriter can throw the checked IOException, which is
                    // rethrown unchecked as JsonIOException.
                    gson.toJson(it,
                        Category::class.java, gson.newJsonWriter(stringWriter))
                } catch (e: IOException) {
                    throw JsonIOException(e)
                }
                stringWriter.toString()
            }?.forEach {
                prefsValue.add(it)
            }
            preferences?.edit {
                putStringSet("MENU_SUBCATEGORIES", prefsValue)
            }
        }

    /**
     * The whole list is stored as a single JSON string under MENU.
     */
    var menu: List<Menu>?
        get() {
            var value: List<Menu>? = null

            // Any parse failure makes the getter return null for the whole list.
            try {
                preferences?.getString("MENU", null)?.let {
                    value = ListUtils.gson.fromJson<List<Menu>>(it, object : TypeToken<List<Menu>>() {}.type)
                }
            } catch (e: Exception) {
                com.bumptech.glide.c_2.D("Error: ${e.message}", TAG)
            }

            return value
        }
        set(value) {
            // Assigning null leaves the stored menu unchanged.
            if (value != null) {
                preferences?.edit {
                    val prefsValue = value
                        .let {
                            val gson = ListUtils.gson
                            val stringWriter = StringWriter()
                            try {
                                gson.toJson(it,
                                    List::class.java, gson.newJsonWriter(stringWriter))
                            } catch (e: IOException) {
                                throw JsonIOException(e)
                            }
                            stringWriter.toString()
                        }
                    putString("MENU", prefsValue)
                }
            }
        }
}
