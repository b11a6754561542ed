/*
 * Exercises the favourites tab of MainActivity against the shop server rule. logIn stores a
 * session and adds favourites through the server's API before the activity starts, so the tab has
 * to fetch them. openTab launches the activity, taps the tab and waits until the adapter's items
 * meet a given condition, and tap scrolls an item into view and clicks one of its child views.
 * Results are checked in the list and, through serverFavourites, on the server itself.
 */
package com.zalritia.app.ui.favorites

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.items.ButtonItem
import app.checkout.items.ContentItem
import app.checkout.items.DetailRowItem
import app.checkout.items.ProductItem
import com.xwray.groupie.GroupAdapter
import com.zalritia.app.AppStart
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.testing.ShopServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The favourites tab from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @get:Rule val shop = ShopServerRule()

    private lateinit var activity: MainActivity
    /**
     * Holds the token from logIn; it stays empty in the guest test, which never calls logIn.
     */
    private var token = ""

    private fun logIn(vararg favourites: Long) {
        token = AppStart.storeSession("camille.martin@example.com", "Camille2024!").token
        // Each id is added as a separate server call with the session token.
        favourites.forEach { AppStart.call("product", "add_favoris", """{"id_product":$it,"token":"$token"}""") }
    }

    /** The server's list, asked with the token the app holds now (the app refreshes it at start). */
    private fun serverFavourites() = AppStart.call("product", "favoris", """{"token":"${activity.viewModel.preferences.token}"}""").first["data"]
        .asJsonArray.map { it.asJsonObject["id_source"].asLong }

    private fun openTab(until: (List<Any>) -> Boolean): FavoritesFragment {
        activity = AppStart.launch().get()
        AppStart.click(activity.findViewById<View>(R.id.favorites))
        // The safe cast keeps the wait going while the primary navigation fragment is still
        // another destination.
        AppStart.idle { (tab() as? FavoritesFragment)?.let { until(items(it)) } == true }
        return tab() as FavoritesFragment
    }

    /**
     * The tab is the primary navigation fragment of the nav host's child manager; either !! throws
     * if the host or the fragment is absent.
     */
    private fun tab() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun items(tab: FavoritesFragment): List<Any> {
        val adapter = tab.binding.mainRecyclerView.adapter as GroupAdapter<*>
        // Reads every item from the Groupie adapter in adapter order, headers and products alike,
        // whether or not a view is bound to it.
        return (0 until adapter.itemCount).map { adapter.getItem(it) }
    }

    private fun products(tab: FavoritesFragment) = items(tab).filterIsInstance<ProductItem>()

    /** Scrolls the first item that [pick] accepts to the top of the list and taps its view [id]. */
    private fun tap(tab: FavoritesFragment, id: Int, pick: (Any) -> Boolean) {
        val list = tab.binding.mainRecyclerView
        val position = items(tab).indexOfFirst(pick)
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        // Lets the scroll's layout pass run so the holder exists before it is looked up.
        AppStart.idle()
        AppStart.click(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id))
    }

    @Test
    fun theTabShowsTheServersFavouritesGroupedByCategory() {
        logIn(2, 10, 4)
        val tab = openTab { it.count { item -> item is ProductItem } == 3 }
        val shown = items(tab).mapNotNull { (it as? DetailRowItem)?.title ?: (it as? ProductItem)?.product?.name }
        // Header titles and product names are read in list order, so the list must show each
        // category title followed by its product.
        assertEquals(listOf("Pâtes et riz", "Riz basmati", "Conserves", "Thon au naturel", "Frais", "Comté 12 mois"), shown)
    }

    @Test
    fun theFavouriteButtonRemovesTheFavouriteOnTheServer() {
        logIn(2, 4)
        val tab = openTab { it.count { item -> item is ProductItem } == 2 }
        tap(tab, R.id.button_add_favorites) { (it as? ProductItem)?.product?.id == 4L }
        // Waits until only one product remains, then checks that the list and the server both
        // still hold product 2.
        AppStart.idle { products(tab).size == 1 }
        assertEquals(listOf("Riz basmati"), products(tab).map { it.product.name })
        assertEquals(listOf(2L), serverFavourites())
    }

    @Test
    fun addToCartFromTheListThenMinusAtOneEmptiesTheCartAndKeepsTheFavourite() {
        logIn(2)
        val tab = openTab { it.count { item -> item is ProductItem } == 1 }
        tap(tab, R.id.button_add_cart) { it is ProductItem }
        // Both the row's quantity and the cart badge must reach 1 before the minus tap; getBadge
        // gives null while no badge exists.
        AppStart.idle { products(tab).single().quantity == 1 && activity.binding.bottomNav.getBadge(R.id.cartLink)?.number == 1 }
        assertEquals(1, activity.binding.bottomNav.getBadge(R.id.cartLink)?.number)
        tap(tab, R.id.button_minus) { it is ProductItem }
        AppStart.idle { products(tab).single().quantity == 0 }
        assertEquals(0, products(tab).single().quantity)
        // Emptying the cart from the row does not touch the favourite on the server.
        assertEquals(listOf(2L), serverFavourites())
    }

    @Test
    fun aGuestIsAskedToSignInAndSentToLogin() {
        // With no session stored, the tab is expected to show a sign-in prompt whose button leads
        // to the login destination.
        val tab = openTab { it.any { item -> item is ButtonItem } }
        assertEquals(activity.getString(R.string.please_sign_in), items(tab).filterIsInstance<ContentItem>().single().value)
        tap(tab, R.id.button) { it is ButtonItem }
        AppStart.idle()
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
    }
}
