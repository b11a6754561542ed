/*
 * Runs the account tab's jobs in the launched app under Robolectric against the ShopServerRule
 * server. It checks both the UI state and what ends up in stored preferences and on the server.
 * The tests log in through the form, log out, outlive an expired token, register, and ask for
 * password recovery. Most of them start from openAccount, which selects the account tab and
 * returns the AccountFragment then current. The tests seed values in PreferencesRepository
 * (fcmToken, refreshToken) and later read back token, cookie and uuid. They also ask the server
 * for the device token it holds under that uuid. Waits take a condition wherever a result arrives
 * asynchronously.
 */
package com.zalritia.app.ui.account

import com.zalritia.app.AppStart.current
import com.zalritia.app.AppStart.tap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.AbstractFormBinding
import app.databinding.LoginFragmentBase
import com.zalritia.app.AppStart
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.repositories.PreferencesRepository
import com.zalritia.app.testing.ShopServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Date

/** The account jobs from the account tab: log in, log out, session expiry, register, password recovery. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule val shop = ShopServerRule()

    /**
     * Built anew from the Robolectric application on each call, so that a read sees what the app
     * has written by then.
     */
    private fun preferences() = PreferencesRepository(RuntimeEnvironment.getApplication()).getPreferences()

    private fun openAccount(activity: MainActivity): AccountFragment {
        // Setting the selected item switches tabs as a user's tap would.
        activity.binding.bottomNav.selectedItemId = R.id.account
        AppStart.idle()
        // The cast fails if another screen is current after the switch.
        return current(activity) as AccountFragment
    }

    /** The view showing [text] (or its clickable parent) under [root]. */
    private fun clickable(root: View, text: String): View? {
        // Matches only a TextView whose whole text equals the given text.
        if (root is TextView && root.text.toString() == text) {
            var v: View = root
            // Climbs to the nearest clickable ancestor; if none is clickable, it stops at the
            // topmost view.
            while (!v.isClickable && v.parent is View) v = v.parent as View
            return v
        }
        // Depth-first, so the first match in child order wins.
        if (root is ViewGroup) for (i in 0 until root.childCount) clickable(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Collects every TextView's text in tree order; other leaves add nothing.
     */
    private fun texts(root: View): List<String> =
        if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else listOfNotNull((root as? TextView)?.text?.toString())

    @Test
    fun logsInFromTheAccountTabAndSendsTheDevicesToken() {
        // Seeded before launch so that the login can send this token to the server.
        preferences().fcmToken = "fcm-token-7"
        val activity = AppStart.launch().get()
        val account = openAccount(activity)
        val binding = account.binding as LoginFragmentBase
        // The binding's names are the other way round: mPasswordInput is the email field (it writes
        // viewModel.email) and mEmailInput the password field.
        binding.mPasswordInput.setText("camille.martin@")
        // The partial address sets the invalid_email error on the email field.
        AppStart.idle()
        assertEquals(activity.getString(R.string.invalid_email), binding.mPasswordInput.error?.toString())
        // The surrounding spaces are allowed: the error is cleared afterwards.
        binding.mPasswordInput.setText(" camille.martin@example.com ")
        binding.mEmailInput.setText("Camille2024!")
        AppStart.idle()
        assertNull(binding.mPasswordInput.error)
        // With a valid email and a password, the login button is enabled.
        assertTrue(binding.mFirstButton.isEnabled)
        AppStart.click(binding.mFirstButton)
        // Waits for both a stored token and a device token on the server under the stored uuid;
        // the "" fallback keeps the lookup going while the uuid is still null.
        AppStart.idle { preferences().token != null && shop.server.deviceToken(preferences().uuid ?: "") != null }
        // SUCCESS once the device's token is sent; AUTHENTICATED as soon as a screen reads the stored token.
        assertTrue(account.viewModel.loginStatus.value in listOf(LoginStatus.SUCCESS, LoginStatus.AUTHENTICATED))
        assertNotNull(preferences().token)
        // The server received exactly the token seeded before launch.
        assertEquals("fcm-token-7", shop.server.deviceToken(preferences().uuid!!))
    }

    @Test
    fun logsOutRevokingTheSessionAndTheDevicesToken() {
        val session = AppStart.storeSession("camille.martin@example.com", "Camille2024!")
        val activity = AppStart.launch().get()
        val account = openAccount(activity)
        // The session stored before launch makes the tab open already logged in.
        assertEquals(LoginStatus.AUTHENTICATED, account.viewModel.loginStatus.value)
        // Kept so that, after logout, the test can check that the server refuses it.
        val refreshToken = preferences().refreshToken!!
        preferences().fcmToken = "fcm-token-8"
        // Registers the device token on the server directly, under the uuid the view model uses,
        // so that logout has a token to revoke.
        AppStart.call("notification", "add_update_device",
            """{"token":"${session.token}","token_device":"fcm-token-8","id_device":"${account.viewModel.getOrCreateUuid()}"}""", session.cookie)

        val list = (account.binding as LoginFragmentBase).mFirstList
        // The logout entry is the list's last row, so it is scrolled into view to be bound.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppStart.idle()
        AppStart.click(clickable(list, activity.getString(R.string.logout))!!)
        // Waits for both the status change and the server dropping the device token.
        AppStart.idle { account.viewModel.loginStatus.value == LoginStatus.NOT_AUTHENTICATED && shop.server.deviceToken(preferences().uuid ?: "") == null }
        assertEquals(LoginStatus.NOT_AUTHENTICATED, account.viewModel.loginStatus.value)
        assertNull(preferences().token)
        assertNull(preferences().fcmToken)
        // true only when the refresh call throws an IOException mentioning 401; a successful call
        // yields false.
        val refused = try {
            AppStart.call("auth", "refresh_token", """{"refresh_token":"$refreshToken"}"""); false
        } catch (e: java.io.IOException) { e.message!!.contains("401") }
        assertTrue(refused)
        val binding = account.binding as LoginFragmentBase
        // The login form is shown again after logout.
        assertEquals(View.VISIBLE, binding.mScrollView.visibility)

        // Logged in again: the new session's cookie is stored (without it the app asks for no cart).
        binding.mPasswordInput.setText("camille.martin@example.com")
        binding.mEmailInput.setText("Camille2024!")
        AppStart.idle()
        tap(binding.mFirstButton)
        AppStart.idle { preferences().token != null }
        assertNotNull(preferences().cookie)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheActionGoesOnAFailedRefreshLogsOut() {
        AppStart.storeSession("camille.martin@example.com", "Camille2024!")
        val activity = AppStart.launch().get()
        openAccount(activity)
        // The token before expiry, so that the test can tell when it has been replaced.
        val before = preferences().token
        shop.server.expireTokens()
        // Leaving for the shop tab and coming back makes the account screen load again with the
        // expired token.
        activity.binding.bottomNav.selectedItemId = R.id.shop
        AppStart.idle()
        var account = openAccount(activity)
        // Both conditions: a new token shows the refresh took place, and a cart shows the request
        // went on after it.
        AppStart.idle { preferences().token != before && account.viewModel.cart.value != null }
        assertNotEquals(before, preferences().token)
        assertNotNull(account.viewModel.cart.value)
        assertEquals(LoginStatus.AUTHENTICATED, account.viewModel.loginStatus.value)

        // A refresh token the server does not know no longer renews the session: logged out.
        preferences().refreshToken = "unknown-refresh-token"
        shop.server.expireTokens()
        activity.binding.bottomNav.selectedItemId = R.id.shop
        AppStart.idle()
        account = openAccount(activity)
        AppStart.idle { account.viewModel.loginStatus.value == LoginStatus.FAILED }
        // FAILED shows for half a second (a delayed post: the looper's clock is moved on), then the login form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        AppStart.idle()
        // After the delay, the status falls back to NOT_AUTHENTICATED.
        assertEquals(LoginStatus.NOT_AUTHENTICATED, account.viewModel.loginStatus.value)
        assertEquals(View.VISIBLE, (account.binding as LoginFragmentBase).mScrollView.visibility)
    }

    @Test
    fun registersANewCustomerWhoIsThenLoggedIn() {
        val activity = AppStart.launch().get()
        val account = openAccount(activity)
        // The third button opens the registration form.
        AppStart.click((account.binding as LoginFragmentBase).mThirdButton)
        AppStart.idle()
        val form = current(activity) as NewAccountFragment
        val binding = form.binding as AbstractFormBinding
        // The gender choices are filled in asynchronously; the form is filled only once they
        // exist.
        AppStart.idle { binding.genderGroup.childCount > 0 }
        assertTrue(binding.genderGroup.childCount > 0)
        // Values go straight into the view model rather than being typed into fields.
        form.viewModel.run {
            firstName.value = "Léa"
            lastName.value = "Dubois"
            country.value = Date(631152000000L)
            email.value = "lea.dubois@example.com"
            password.value = "Lea2024!secret"
            termsAccepted.value = true
        }
        AppStart.idle()
        tap(binding.submitButton)
        // Registration returns to the account tab and stores a token, meaning the new customer is
        // logged in.
        AppStart.idle { current(activity) is AccountFragment && preferences().token != null }
        val back = current(activity) as AccountFragment
        AppStart.idle { back.viewModel.loginStatus.value == LoginStatus.AUTHENTICATED }
        assertEquals(LoginStatus.AUTHENTICATED, back.viewModel.loginStatus.value)
        // The welcome message is formatted with the first name given in the form.
        AppStart.idle { texts(back.requireView()).contains(back.getString(R.string.welcome_message, "Léa")) }
        // Logging in by server call with the new credentials proves that the account exists there.
        val (reply, _) = AppStart.call("auth", "token", """{"email":"lea.dubois@example.com","password":"Lea2024!secret"}""")
        assertNotNull(reply["data"].asJsonObject["token"])
    }

    @Test
    fun passwordRecoveryShowsTheServersMessage() {
        val activity = AppStart.launch().get()
        val account = openAccount(activity)
        // The second button opens password recovery.
        AppStart.click((account.binding as LoginFragmentBase).mSecondButton)
        AppStart.idle()
        val recovery = current(activity) as PasswordRecoveryFragment
        recovery.binding.mTextInput.setText("louis.bernard@example.com")
        AppStart.idle()
        AppStart.click(recovery.binding.sendButton)
        AppStart.idle { ShadowDialog.getLatestDialog() != null }
        val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        // The shown texts serve as the failure message; the server's text must end with the
        // address followed by a period.
        assertTrue(shown.toString(), shown.any { it.startsWith("If this email address has been registered") && it.endsWith("louis.bernard@example.com.") })
    }
}
