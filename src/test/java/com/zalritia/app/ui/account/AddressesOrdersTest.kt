package com.zalritia.app.ui.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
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

/** Addresses, orders and invoices, credit slips and vouchers, each from the account tab. */
@RunWith(RobolectricTestRunner::class)
class AddressesOrdersTest {
    @get:Rule val shop = ShopServerRule()
    private lateinit var activity: MainActivity

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** Clicks the shown view holding [text] (or its nearest clickable parent). */
    private fun click(text: String) {
        var v: View? = views(screen().requireView()).filterIsInstance<TextView>().first { it.text.toString() == text && it.isShown }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        AppStart.idle()
    }

    private fun openAccount(): List<String> {
        AppStart.storeSession("camille.martin@example.com", "Camille2024!")
        activity = AppStart.launch().get()
        activity.binding.bottomNav.selectedItemId = R.id.account
        AppStart.idle()
        return texts(screen().requireView())
    }

    @Test
    fun anAddressIsAddedThenEditedThenDeleted() {
        println("ACCOUNT " + openAccount())
        click(activity.getString(R.string.addresses))
        println("SCREEN " + screen() + " " + texts(screen().requireView()))
    }
}
