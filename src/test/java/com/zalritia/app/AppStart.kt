package com.zalritia.app

import android.graphics.Rect
import android.os.Looper
import android.view.View
import app.api.ApiClient
import org.junit.Assert.assertTrue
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

    /**
     * Runs the main looper until the app has nothing in flight: no call running or queued in the
     * app's OkHttp client and nothing due on the main looper, for a few rounds in a row, and, where
     * [until] is given, until it holds too. Fails past a ceiling of 20 s.
     */
    fun idle(until: (() -> Boolean)? = null) {
        val end = System.currentTimeMillis() + 20_000
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        while (true) {
            looper.idle()
            val calls = ApiClient.client.dispatcher.runningCallsCount() + ApiClient.client.dispatcher.queuedCallsCount()
            quiet = if (calls == 0 && looper.isIdle) quiet + 1 else 0
            if (quiet >= 3 && until?.invoke() != false) return
            check(System.currentTimeMillis() < end) { "the app was still busy (or the awaited state never came) after 20 s" }
            Thread.sleep(10)
        }
    }

    /** Clicks [view] as a user would: only if it is shown, laid out with a size and inside the window. */
    fun click(view: View) {
        val seen = Rect()
        assertTrue("$view can't be seen",
            view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(seen))
        view.performClick()
    }

    /** Scrolls [view] into sight, as a user would, then clicks it as [click] does. */
    fun tap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        click(view)
    }

    /** The screen that MainActivity's navigation host shows. */
    fun current(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.primaryNavigationFragment!!

    fun launch(): ActivityController<MainActivity> {
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }
}
