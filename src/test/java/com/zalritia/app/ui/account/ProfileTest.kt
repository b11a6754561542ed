/*
 * Tests the signed-in account tab and its profile form inside MainActivity under Robolectric,
 * against the shop server rule. accountTab stores a session, launches the activity, switches the
 * bottom navigation to the account tab and waits for its list to render. profile then taps the
 * account entry and waits until the form's view model has loaded its fields, and save types into
 * three inputs and taps submit. Each test checks the outcome on the server itself, by asking for a
 * token with the password that should now be valid and reading the first name from the reply.
 */
package com.zalritia.app.ui.account

import com.zalritia.app.AppStart.current
import com.zalritia.app.AppStart.tap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalritia.app.AppStart
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.testing.ShopServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account tab of a signed-in customer and its profile form (edit_customer). */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val shop = ShopServerRule()

    /**
     * Collects every TextView under the view depth-first, in child order; views that are neither a
     * TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun accountTab(): Pair<MainActivity, AccountFragment> {
        AppStart.storeSession("camille.martin@example.com", "Camille2024!")
        val activity = AppStart.launch().get()
        activity.binding.bottomNav.selectedItemId = R.id.account
        // Waits until the account fragment is current and its list holds more than three texts, so
        // the menu rows are bound before the tests read them; the safe cast keeps waiting while
        // another fragment is still current.
        AppStart.idle { (current(activity) as? AccountFragment)?.let { texts(it.binding.mainRecyclerView).size > 3 } == true }
        return activity to current(activity) as AccountFragment
    }

    @Test
    fun tabShowsTheCustomersMenu() {
        val (activity, tab) = accountTab()
        val shown = texts(tab.binding.mainRecyclerView).map { it.text.toString() }
        val menu = listOf(R.string.accountitem, R.string.addresses, R.string.orders, R.string.payments, R.string.coupons).map { activity.getString(it) }
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.welcome_message, "Camille")))
        assertTrue(shown.toString(), shown.containsAll(menu))
    }

    /** The tab's "my account" entry opens the profile form, filled from the server's customer. */
    private fun profile(): Pair<MainActivity, AccountEditionFragment> {
        val (activity, tab) = accountTab()
        AppStart.click(texts(tab.binding.mainRecyclerView).first { it.text == activity.getString(R.string.accountitem) })
        // Waits for the form fragment to become current and for its first name to load, which
        // shows the server's customer has arrived.
        AppStart.idle { (current(activity) as? AccountEditionFragment)?.viewModel?.firstnameLiveData?.value != null }
        val form = current(activity) as AccountEditionFragment
        // A loaded first name does not yet mean the birthdate and gender list are set, so both are
        // awaited before the form is used.
        AppStart.idle { form.viewModel.birthdateLiveData.value != null && form.viewModel.genders.value != null }
        return activity to form
    }

    /**
     * The first name goes into inputFullName, the current password into inputReferralCode and the
     * new password into inputCompanyName.
     */
    private fun save(form: AccountEditionFragment, firstname: String, current: String, new: String) {
        val binding = form.binding!!
        binding.inputFullName.setText(firstname)
        binding.inputReferralCode.setText(current)
        binding.inputCompanyName.setText(new)
        tap(binding.submitButton)
    }

    @Test
    fun profileChangeIsSavedOnTheServer() {
        val (activity, form) = profile()
        assertEquals("Camille", form.binding!!.inputFullName.text.toString())
        save(form, "Camila", "Camille2024!", "Camila2025!")
        // A save that succeeds returns to the account tab.
        AppStart.idle { current(activity) is AccountFragment }
        assertTrue(current(activity) is AccountFragment)
        // Getting a token with the new password proves the password changed, and the user in the
        // reply shows the saved first name.
        val (reply, _) = AppStart.call("auth", "token", """{"email":"camille.martin@example.com","password":"Camila2025!"}""")
        assertEquals("Camila", reply["data"].asJsonObject["user"].asJsonObject["firstname"].asString)
    }

    @Test
    fun wrongCurrentPasswordGetsTheServersErrorAndChangesNothing() {
        val (activity, form) = profile()
        save(form, "Camila", "wrong", "Camila2025!")
        AppStart.idle { form.viewModel.error.value != null }
        assertEquals("The current password is incorrect.", form.viewModel.error.value!!.message)
        assertTrue(current(activity) is AccountEditionFragment)
        // The old password still works and the first name is unchanged, so the refused save wrote
        // nothing.
        val (reply, _) = AppStart.call("auth", "token", """{"email":"camille.martin@example.com","password":"Camille2024!"}""")
        assertEquals("Camille", reply["data"].asJsonObject["user"].asJsonObject["firstname"].asString)
    }
}
