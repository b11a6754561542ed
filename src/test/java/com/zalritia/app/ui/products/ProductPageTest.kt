/*
 * Tests the product page both through ProductFragment in MainActivity and through
 * ProductDetailViewModel on its own, against the shop server rule. openProduct fetches the
 * product's JSON from the server, converts it with the app's Gson and navigates to the product
 * destination with it, returning the fragment once idle. product builds the view model through its
 * factory and lets its first loads finish. The tests cover shown texts, review stars after a row
 * is recycled, prices and stock, combination changes, the cart badge and favourites. Favourites
 * are checked against a new FavoritesViewModel that loads them from the server.
 */
package com.zalritia.app.ui.products

import app.lambdas.FavoriteResponseHandler
import app.main.TokenCallback
import app.products.internal.ProductDetailViewModel
import app.products.internal.ProductViewModelFactory
import com.zalritia.app.AppStart
import com.zalritia.app.favorites.FavoritesViewModel
import com.zalritia.app.model.api.products.AddToFavRequest
import com.zalritia.app.model.api.products.DeleteFavRequest
import com.zalritia.app.model.api.products.ProductPrice
import com.zalritia.app.testing.ShopServerRule
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import app.checkout.items.CombinationItem
import app.checkout.items.ProductPriceItem
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.model.api.products.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProductPageTest {
    @get:Rule val shop = ShopServerRule()
    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun product(id: Long) =
        ProductViewModelFactory(id, 1, app).create(ProductDetailViewModel::class.java).also { AppStart.idle() }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openProduct(id: Long): ProductFragment {
        val activity = AppStart.launch().get()
        val json = AppStart.call("product", "product", """{"id_product":$id}""").first["data"]
        // The fragment is given the parsed product object as its argument.
        activity.navController.navigate(R.id.productFragment, bundleOf("product" to utils.ListUtils.gson.fromJson(json, Product::class.java)))
        AppStart.idle()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!
            .childFragmentManager.primaryNavigationFragment as ProductFragment
    }

    @Test
    fun theProductPageShowsTheServersProduct() {
        val page = openProduct(2)
        assertTrue(texts(page.requireView()).containsAll(listOf("Riz basmati", "Moulin d'Armor")))
    }

    @Test
    fun aReviewRowRecycledForALowerRateShowsOnlyItsOwnStars() {
        val page = openProduct(1)
        val adapter = page.adapter
        // Product 1's reviews rate 5 and 4: the row that showed five stars is rebound as a list does.
        val reviews = (0 until adapter.itemCount).filter { adapter.getItem(it).layout == R.layout.item_review }
        // One holder is created by hand and bound twice with onViewRecycled in between, the way a
        // list reuses a row.
        val holder = adapter.onCreateViewHolder(page.requireView() as ViewGroup, adapter.getItemViewType(reviews[0]))
        adapter.onBindViewHolder(holder, reviews[0])
        assertNotNull(holder.itemView.findViewById<ImageView>(R.id.star_five).drawable)
        adapter.onViewRecycled(holder)
        adapter.onBindViewHolder(holder, reviews[1])
        assertNotNull(holder.itemView.findViewById<ImageView>(R.id.star_four).drawable)
        // After the rebind, the fifth star must have lost the drawable it had for the first
        // review.
        assertNull(holder.itemView.findViewById<ImageView>(R.id.star_five).drawable)
    }

    @Test
    fun pricesAndStockReadAsTheServerGivesThem() {
        val reduced = texts(openProduct(7).requireView())
        // The text right after the current price is read as the old price and must be a decimal
        // with two places followed by the euro sign.
        val old = reduced[reduced.indexOf("2.7 €") + 1]
        assertTrue(old, old.matches(Regex("\\d+\\.\\d\\d €")))
        val byWeight = texts(openProduct(10).requireView())
        // Product 10 must show that it is in stock and a price per kilogram.
        assertTrue(byWeight.toString(), byWeight.contains("In stock") && byWeight.any { it.endsWith(" € / kg") })
    }

    @Test
    fun aCombinationChangeChangesTheShownPrice() {
        val page = openProduct(2)
        fun items() = (0 until page.adapter.itemCount).map { page.adapter.getItem(it) }
        fun shownPrice() = (items().filterIsInstance<ProductPriceItem>().single().binding as ProductPrice).price
        val before = shownPrice()
        // Choosing option 1 on the single combination item is expected to select combination 22
        // and change the price.
        items().filterIsInstance<CombinationItem>().single().onSelect(1)
        AppStart.idle()
        assertEquals(22, page.viewModel().selectedIdLive.value)
        assertNotEquals(before, shownPrice())
    }

    @Test
    fun addToCartUpdatesTheBadge() {
        val page = openProduct(2)
        AppStart.click(page.binding!!.addButton)
        AppStart.idle()
        // One tap on add puts one item in the cart; getBadge gives null if no badge exists.
        assertEquals(1, (page.requireActivity() as MainActivity).binding.bottomNav.getBadge(R.id.cartLink)?.number)
    }

    @Test
    fun aFavouriteToggledOnThePageSurvivesAReload() {
        AppStart.storeSession("camille.martin@example.com", "Camille2024!")
        AppStart.click(openProduct(2).binding!!.buttonAddToFavorites)
        AppStart.idle()
        // A newly opened page for the same product must read the favourite state back from the
        // server.
        assertTrue(openProduct(2).isFavorite)
        assertEquals(listOf(2L), FavoritesViewModel(app).also { AppStart.idle() }.favorites.value?.map { it.sourceId })
    }

    @Test
    fun eachCombinationHasItsOwnPriceAndStock() {
        val vm = product(2)
        assertEquals("Riz basmati", vm.productLiveData.value?.name)
        assertEquals(listOf(21, 22), vm.combinationsLive.value?.map { it.id })
        val default = vm.priceLive.value!!.price
        // The price for combination 22 must differ from the default one and carry a 0.5 reduction.
        val other = shop.await<ProductPrice?> { done -> vm.loadProductPrice(2, 22) { done(it) } }!!
        assertNotEquals(default, other.price)
        assertEquals(0.5, other.specificPrice!!.reduction, 1e-6)
        // Stock is per combination: 12 for combination 21 and 4 for combination 22.
        assertEquals(12, shop.await<Int?> { done -> vm.loadProductQuantity(2, 21) { done(it) } })
        assertEquals(4, shop.await<Int?> { done -> vm.loadProductQuantity(2, 22) { done(it) } })
    }

    @Test
    fun aFavouriteIsKeptUntilRemovedWithATrueAnswer() {
        val token = AppStart.storeSession("camille.martin@example.com", "Camille2024!").token
        val vm = product(2)
        // The add is expected to answer true through the handler's done callback.
        assertEquals(true, shop.await<Any?> { done -> vm.api.addToFav(AddToFavRequest(2, token), FavoriteResponseHandler(6, done)) })
        val favourites = FavoritesViewModel(app).also { AppStart.idle() }
        assertEquals(listOf(2L), favourites.favorites.value?.map { it.sourceId })
        assertEquals(true, shop.await<Boolean> { done -> vm.api.deleteFav(DeleteFavRequest(2, token), TokenCallback(vm, done, 1)) })
        // Deleting the same favourite a second time is expected to answer false, since it was
        // already removed.
        assertEquals(false, shop.await<Boolean> { done -> vm.api.deleteFav(DeleteFavRequest(2, token), TokenCallback(vm, done, 1)) })
    }
}
