/*
 * Checks that each social sign-in path on the account tab ends with the customer logged in. Each
 * test opens the account tab as a guest, starts the provider's flow, then hands the app the result
 * that the provider's SDK or redirect would deliver, without running the provider's own screen.
 * The Facebook and Google results go straight into the app's callback classes, while the Apple one
 * passes through the web view client that watches for the redirect URL. assertWelcomes then waits
 * for the tab to greet the customer by the expected name.
 */
package com.zalritia.app.ui.account

import com.zalritia.app.AppStart.current
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import results.ActivityResultHandler
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.account.callbacks.AccountClickListener3
import app.account.callbacks.AccountResultHandler
import com.facebook.AccessToken
import com.facebook.login.LoginResult
import com.zalritia.app.AppStart
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.testing.ShopServerRule
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import webauth.AppleWebViewClient

/** Social sign-in from the account tab: the provider's result, as its SDK hands it, logs the customer in. */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {
    @get:Rule
    val shop = ShopServerRule()

    /**
     * Flattens the view tree to its displayed strings, depth-first in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Opens the account tab without storing a session, so every test starts as a guest.
     */
    private fun accountTab(): Pair<MainActivity, AccountFragment> {
        val activity = AppStart.launch().get()
        activity.binding.bottomNav.selectedItemId = R.id.account
        AppStart.idle()
        return activity to current(activity) as AccountFragment
    }

    /** The account tab, once the sign-in is done, greets the customer by [name]. */
    private fun assertWelcomes(tab: AccountFragment, name: String) {
        val welcome = tab.getString(R.string.welcome_message, name)
        // The greeting appears only after the login reply reaches the tab, so it is awaited first;
        // on failure the message lists every shown text.
        AppStart.idle { texts(tab.binding.mainRecyclerView).contains(welcome) }
        assertTrue(texts(tab.binding.mainRecyclerView).toString(), texts(tab.binding.mainRecyclerView).contains(welcome))
    }

    @Test
    fun facebookAccessTokenLogsTheCustomerIn() {
        val (activity, tab) = accountTab()
        AppStart.tap(tab.binding.loginButton)
        // Robolectric records the started activity instead of running it, so the test checks the
        // intent's target and then calls the callback itself.
        val login = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult.intent
        assertTrue(login.toString(), login.component!!.className == "com.facebook.FacebookActivity")
        // The token as Facebook's login activity hands it back to the button's callback.
        val token = AccessToken("fb-access-1", "app-id", "fb-user-1", listOf("email"), null, null, null, null, null, null)
        // The listener is built directly around the tab and handed a LoginResult with the email
        // permission granted and none declined.
        AccountClickListener3(28, tab).onSuccess(LoginResult(token, null, setOf("email"), emptySet()))
        assertWelcomes(tab, "Facebook")
        // A stored refresh token shows the session itself was saved, not only that a greeting is
        // shown.
        assertNotNull(tab.viewModel.preferences.refreshToken)
    }

    @Test
    fun appleRedirectLogsTheCustomerInUnderTheNameItGives() {
        val (activity, tab) = accountTab()
        // The dialog is shown first so that its closing by the client can be checked at the end.
        val dialog = Dialog(activity).apply { show() }
        val client = AppleWebViewClient(WebView(activity), dialog, 0, AccountResultHandler(tab, 0))
        // The redirect points at the shop server's URL, read from the shop.url system property,
        // and carries the identity token and the name as a JSON query parameter.
        val redirect = Uri.parse(System.getProperty("shop.url") + "module/vtj_api/rs").buildUpon()
            .appendQueryParameter("id_token", "apple-sub-1")
            .appendQueryParameter("name", """{"firstName":"Léa","lastName":"Roux"}""").build()
        // A minimal WebResourceRequest that presents the redirect as a main-frame GET with no
        // headers.
        val request = object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A true return means the client took over the URL instead of letting the web view load
        // it.
        assertTrue(client.shouldOverrideUrlLoading(WebView(activity), request))
        // The greeting uses the first name taken from the name parameter.
        assertWelcomes(tab, "Léa")
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun googleServerCodeLogsTheCustomerIn() {
        val (activity, tab) = accountTab()
        AppStart.click(tab.binding.signInButton.getChildAt(0)) // the button that SignInButton holds takes the tap
        val signIn = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult.intent
        assertTrue(signIn.toString(), signIn.component!!.className.endsWith("SignInHubActivity"))
        // The account as Google's sign-in activity hands it back (its own JSON form).
        val account = GoogleSignInAccount.zab("""{"id":"g-1","email":"g1@gmail.example","serverAuthCode":"google-code-1",""" +
            """"expirationTime":${System.currentTimeMillis() / 1000 + 3600},"obfuscatedIdentifier":"g-1","grantedScopes":["email"]}""")
        // The account and a success status travel as extras of the intent handed back with
        // RESULT_OK.
        val data = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        ActivityResultHandler(23, tab).onActivityResult(ActivityResult(Activity.RESULT_OK, data))
        assertWelcomes(tab, "Google")
    }
}
