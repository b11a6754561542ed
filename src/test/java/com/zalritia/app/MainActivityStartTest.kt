/*
 * Launches MainActivity against the test shop server with a stored session whose tokens the server
 * has just expired. It then checks that the app stores a new token, shows the server's cart count
 * on the badge and opens on the shop tab.
 */
package com.zalritia.app

import android.view.View
import com.zalritia.app.model.repositories.PreferencesRepository
import com.zalritia.app.testing.ShopServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @get:Rule val shop = ShopServerRule()

    @Test
    fun storedSessionIsRefreshedAndCartBadgeShowsTheServersCount() {
        val session = AppStart.storeSession("camille.martin@example.com", "Camille2024!")
        AppStart.call("cart", "add_product_cart", """{"token":"${session.token}","id_product":1,"quantity":2}""", session.cookie)
        // The tokens are expired after the cart is filled, so the launch has to refresh the stored
        // token before it can read the cart.
        shop.server.expireTokens()

        val activity = AppStart.launch().get()

        assertNotEquals(session.token, PreferencesRepository(activity).getPreferences().token)
        // The badge must show 2, the quantity of the single line added above.
        assertEquals(2, activity.binding.bottomNav.getBadge(R.id.cartLink)?.number)
        assertEquals(R.id.shop, activity.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.binding.bottomNav.visibility)
    }
}
