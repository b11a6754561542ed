/*
 * Checks the home screen, its search suggestions and the brand view models against what the test
 * shop server holds. Tests launch MainActivity through AppStart and read the HomeFragment's view
 * model and row items. Where a tap must reach the server, the test confirms it with a direct API
 * call. The brand test builds its view models itself and idles the main looper until their loads
 * finish.
 */
package com.zalritia.app.ui

import com.zalritia.app.AppStart.current
import app.checkout.items.DetailRowItem
import app.checkout.items.TextItem
import app.checkout.items.ProductItem
import app.checkout.items.SearchItem
import app.main.AppViewModelFactory
import app.manufacturers.ManufacturerProductsViewModel
import app.manufacturers.ManufacturersViewModel
import com.zalritia.app.model.api.manufacturers.Manufacturer
import com.zalritia.app.model.api.products.ProductsResponse
import com.zalritia.app.AppStart
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.testing.ShopServerRule
import com.zalritia.app.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    @get:Rule val shop = ShopServerRule()

    @Test
    fun homeShowsTheServersSpecialCategories() {
        val activity = AppStart.launch().get()
        val home = current(activity) as HomeFragment
        // The starred category id and the product ids below are the server's, listed in the order
        // the server returns them.
        assertEquals(984L, home.viewModel().starCategory.value?.categoryId)
        val stars = home.viewModel().starProducts.value!!
        assertEquals(listOf(12L, 10L, 7L, 5L, 1L), stars.map { it.id })
        // Only text rows and detail rows carry titles. The first two titles must be the promotions
        // heading and then the star heading.
        val titles = home.items().mapNotNull { (it as? TextItem)?.title ?: (it as? DetailRowItem)?.title }
        assertEquals(listOf("Promotions", activity.getString(R.string.home_star)), titles.take(2))
        // Each starred product and each new product gets exactly one ProductItem row.
        assertEquals(stars.size + home.viewModel().newProducts.value!!.size, home.items().count { it is ProductItem })
    }

    @Test
    fun homeRowShowsTheCartQuantityAndItsHeartAddsAFavourite() {
        val session = AppStart.storeSession("camille.martin@example.com", "Camille2024!")
        // Posts with the session's token and cookie and returns the reply's data. When data is
        // given it starts with a comma, so it joins the token field.
        fun call(area: String, action: String, data: String = "") =
            AppStart.call(area, action, """{"token":"${session.token}"$data}""", session.cookie).first["data"]
        call("cart", "add_product_cart", ""","id_product":12,"quantity":2""")
        val activity = AppStart.launch().get()
        val home = current(activity) as HomeFragment
        // Product 12 was put in the cart with quantity 2 before launch, so its row must carry that
        // quantity.
        val row = home.items().indexOfFirst { (it as? ProductItem)?.product?.id == 12L }
        assertEquals(2, (home.items()[row] as ProductItem).quantity)
        val list = HomeFragment.bindingOf(home).recyclerView
        // Scrolling and idling lay out the row first, so that its view holder can be found by
        // adapter position.
        list.scrollToPosition(row)
        AppStart.idle()
        AppStart.click(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.button_add_favorites))
        AppStart.idle()
        // The heart must add only product 12 to the favourites and leave its cart quantity at 2.
        assertEquals(listOf(12), call("product", "favoris").asJsonArray.map { it.asJsonObject["id_source"].asInt })
        assertEquals(2, call("cart", "cart").asJsonObject["summary"].asJsonObject["products"].asJsonArray[0].asJsonObject["quantity"].asInt)
    }

    @Test
    fun homeSearchSuggestsTheServersProducts() {
        val activity = AppStart.launch().get()
        val home = current(activity) as HomeFragment
        val search = home.items().first() as SearchItem
        search.binding!!.searchView.setQuery("riz", false)
        // Suggestions arrive asynchronously, so the idle waits until the adapter has a cursor.
        AppStart.idle { search.binding!!.searchView.suggestionsAdapter.cursor != null }
        val cursor = search.binding!!.searchView.suggestionsAdapter.cursor
        // The names are read from column 1 of each cursor row.
        val names = (0 until cursor.count).map { cursor.moveToPosition(it); cursor.getString(1) }
        assertEquals(listOf("Farine de riz", "Riz basmati"), names)
    }

    @Test
    fun manufacturersAndABrandsProductsComeFromTheServer() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val brands = AppViewModelFactory(context, 17).create(ManufacturersViewModel::class.java)
        val brand = ManufacturerProductsViewModel(2, context)
        // Both view models fetch their data as they are built, so one idle lets both loads finish
        // before the asserts.
        AppStart.idle()
        assertEquals(listOf("Ferme des Tilleuls", "Moulin d'Armor"), (brands.manufacturers.value as List<Manufacturer>).map { it.name })
        assertEquals("Ferme des Tilleuls", (brand.manufacturer.value as Manufacturer).name)
        // The brand's products are compared as a set, so their order is not checked.
        assertEquals(setOf(8L, 9L, 10L, 12L), (brand.products.value as ProductsResponse).products.map { it.id }.toSet())
    }
}
