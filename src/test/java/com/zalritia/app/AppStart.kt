package com.zalritia.app

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalritia.app.model.repositories.PreferencesRepository
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL

/**
 * Starts the app as a user would: a session stored as the app stores it, then MainActivity against
 * the server that shop.url names. Screen tests: `val activity = AppStart.launch().get()`, then
 * `activity.navController.navigate(R.id.x, args)` and `AppStart.idle()`.
 */
object AppStart {

    class Session(val token: String, val refreshToken: String, val cookie: String)

    /** One API call: the reply's data and the Set-Cookie header, if any. */
    fun call(area: String, action: String, data: String, cookie: String? = null): Pair<JsonObject, String?> {
        val http = URL(System.getProperty("shop.url") + "module/vtj_api/" + area).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        cookie?.let { http.setRequestProperty("Cookie", it.substringBefore(';')) }
        http.outputStream.use { it.write("""{"action":"$action","data":$data}""".toByteArray()) }
        val body = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
        return body to http.getHeaderField("Set-Cookie")
    }

    /** Logs in on the server and stores token, refresh token and cookie in the app's preferences. */
    fun storeSession(email: String, password: String): Session {
        val (reply, cookie) = call("auth", "token", """{"email":"$email","password":"$password"}""")
        val data = reply["data"].asJsonObject
        val session = Session(data["token"].asString, data["refresh_token"].asString, cookie!!)
        val preferences = PreferencesRepository(RuntimeEnvironment.getApplication()).getPreferences()
        preferences.cookie = session.cookie
        preferences.token = session.token
        preferences.refreshToken = session.refreshToken
        return session
    }

    /** Runs the main looper while the app's calls to the server come back. */
    /** Idles the main looper for [millis], or less once [until] holds. */
    fun idle(millis: Long = 1500, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!until() && System.currentTimeMillis() < end)
    }

    fun launch(): ActivityController<MainActivity> {
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }
}
