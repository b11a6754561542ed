package com.zalritia.app.ui.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.callbacks.AccountClickListener3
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

/** Social sign-in from the account tab: the provider's result, as its SDK hands it, logs the customer in. */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {
    @get:Rule
    val shop = ShopServerRule()

    private fun current(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.primaryNavigationFragment!!

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun facebookAccessTokenLogsTheCustomerIn() {
        val activity = AppStart.launch().get()
        activity.binding.bottomNav.selectedItemId = R.id.account
        AppStart.idle()
        val tab = current(activity) as AccountFragment
        val token = AccessToken("fb-access-1", "app-id", "fb-user-1", listOf("email"), null, null, null, null, null, null)
        AccountClickListener3(28, tab).onSuccess(LoginResult(token, null, setOf("email"), emptySet()))
        val welcome = activity.getString(R.string.welcome_message, "Facebook")
        AppStart.idle(10_000) { texts(tab.binding.mainRecyclerView).contains(welcome) }
        assertTrue(texts(tab.binding.mainRecyclerView).toString(), texts(tab.binding.mainRecyclerView).contains(welcome))
        assertNotNull(tab.viewModel.preferences.refreshToken)
    }
}
