/*
 * Opens the contact screen from the voucher input screen's secondary text and checks its buttons.
 * The three contact buttons must start dial, mail and SMS intents with fixed targets, and the back
 * button must return to the voucher screen. The local click helper taps a view and returns the
 * next activity Robolectric recorded as started, or null.
 */
package com.zalritia.app.ui.misc

import android.content.Intent
import android.view.View
import com.zalritia.app.AppStart
import com.zalritia.app.R
import com.zalritia.app.testing.ShopServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactTest {
    @get:Rule val shop = ShopServerRule()

    @Test
    fun theVoucherScreensContactLinkOpensContactWhoseButtonsCallWriteTextAndGoBack() {
        val main = AppStart.launch().get()
        main.navController.navigate(R.id.voucherInputFragment)
        AppStart.idle()
        AppStart.click(main.findViewById(R.id.secondary_text))
        AppStart.idle()
        assertEquals(R.id.contactFragment, main.navController.currentDestination?.id)

        fun click(id: Int): Intent? {
            AppStart.click(main.findViewById<View>(id))
            return shadowOf(main).nextStartedActivity
        }
        // Each !! fails the test if that button started no activity.
        click(R.id.button_contact_one)!!.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:+33123456789", it.dataString) }
        assertEquals("mailto:contact@store.example", click(R.id.button_contact_two)!!.dataString)
        assertEquals("smsto:+33612345678", click(R.id.button_contact_three)!!.dataString)
        // The back button starts no activity, so its result is ignored and the navigation state is
        // checked instead.
        click(R.id.backButton)
        AppStart.idle()
        assertEquals(R.id.voucherInputFragment, main.navController.currentDestination?.id)
    }
}
