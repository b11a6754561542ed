/*
 * Checks how MainActivity reacts to failing calls. An unavailable server and an absent network
 * each make it start OfflineServiceActivity with a matching message, while a 400 error shows an
 * error destination inside MainActivity. Robolectric only records started activities, so the tests
 * build OfflineServiceActivity from the recorded intent in order to read and click it.
 */
package com.zalritia.app.ui.misc

import android.content.Intent
import android.net.ConnectivityManager
import android.widget.TextView
import com.zalritia.app.AppStart
import com.zalritia.app.MainActivity
import com.zalritia.app.OfflineServiceActivity
import com.zalritia.app.R
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.testing.ShopServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OfflineServiceTest {
    @get:Rule val shop = ShopServerRule()

    @Test
    fun a503OpensTheNoServiceScreenAndRetryRestartsMainActivity() {
        // Set before launch, so the calls the app makes when navigating already meet the
        // unavailable server.
        shop.server.unavailable = true
        val main = AppStart.launch().get()
        main.navController.navigate(R.id.categories)
        AppStart.idle()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(OfflineServiceActivity::class.java.name, started.component?.className)
        // setup runs create, start and resume, so the layout exists before its views are read.
        val offline = Robolectric.buildActivity(OfflineServiceActivity::class.java, started).setup().get()
        assertEquals(offline.getString(R.string.offline_no_service), offline.findViewById<TextView>(R.id.errorText).text)

        AppStart.click(offline.findViewById<TextView>(R.id.retryButton))
        val restart = shadowOf(offline).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // Retry must restart MainActivity in a new, cleared task: assertEquals demands exactly
        // these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
    }

    @Test
    fun withNoConnectionHomeOpensTheNoInternetScreen() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // An inactive network and a port with nothing listening are both set up, so the app sees
        // no connection and its calls also fail.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        System.setProperty("shop.url", "http://127.0.0.1:1/") // nothing listens there: every call fails
        val main = AppStart.launch().get()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(OfflineServiceActivity::class.java.name, started.component?.className)
        val offline = Robolectric.buildActivity(OfflineServiceActivity::class.java, started).setup().get()
        assertEquals(offline.getString(R.string.offline_no_internet), offline.findViewById<TextView>(R.id.errorText).text)
    }

    @Test
    fun aBadRequestShowsTheErrorScreenInsideMainActivityAndRetryLeavesIt() {
        val main = AppStart.launch().get()
        // The error is reported straight through the view model with no server call, to reach the
        // error destination.
        main.viewModel.reportError(ApiError("Bad request", 400), "test")
        AppStart.idle()
        assertEquals(R.id.errorFragment, main.navController.currentDestination?.id)

        AppStart.click(main.findViewById<TextView>(R.id.retryButton))
        AppStart.idle()
        assertEquals(R.id.shop, main.navController.currentDestination?.id)
    }
}
