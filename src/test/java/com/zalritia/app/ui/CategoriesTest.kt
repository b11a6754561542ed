/*
 * Drives the categories tab of MainActivity against the test shop server. A test descends through
 * menu and block names to one category, then checks rows, sorting, filtering, paging and the cart
 * stepper. The tap helper searches the whole view tree for text, scrolls the first RecyclerView
 * while the text is missing, and clicks the nearest clickable ancestor. openCategory chains such
 * taps and waits until the category screen shows product rows. Expected lists come from direct
 * server calls with the same criteria.
 */
package com.zalritia.app.ui

import com.zalritia.app.AppStart.current
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.checkout.items.CategoryItem
import app.checkout.items.ProductCartItem
import app.filter.FilterDialogFragment
import com.google.android.material.slider.RangeSlider
import com.xwray.groupie.GroupAdapter
import com.zalritia.app.AppStart
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.testing.ShopServerRule
import com.zalritia.app.ui.categories.CategoriesFragment
import com.zalritia.app.ui.categories.CategoryFragment
import com.zalritia.app.ui.products.ProductFragment
import com.zalritia.app.model.api.products.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    @get:Rule val shop = ShopServerRule()

    /**
     * Flattens the tree depth first with each parent before its children, so the first match is
     * the earliest in layout order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the shown text as a user would: the text itself or the nearest row around it that takes clicks. */
    private fun tap(root: View, text: String) {
        // Matches the text without regard to case, and only among views that are currently shown.
        fun find() = views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString().equals(text, ignoreCase = true) }
        // Scrolls by 300 px up to ten times while the text is missing, idling after each scroll so
        // that new rows get bound. Once the text is found, the remaining rounds do nothing.
        repeat(10) { if (find() == null) { views(root).filterIsInstance<RecyclerView>().first().scrollBy(0, 300); AppStart.idle() } }
        // The !! fails the test when ten scrolls still leave the text unseen.
        var v: View? = find()!!
        // Climbs the parents until one has a click listener, so a plain label inside a clickable
        // row taps the row itself.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        AppStart.click(v!!)
        AppStart.idle()
    }

    /**
     * Reads every item of the GroupAdapter by position, whatever its type.
     */
    private fun items(list: RecyclerView) = (list.adapter as GroupAdapter<*>).let { a -> (0 until a.itemCount).map { a.getItem(it) } }

    /** The products tab's rows of the category screen, in their order. */
    private fun rows(screen: CategoryFragment) = items(screen.header.binding!!.recyclerView).filterIsInstance<ProductCartItem>()

    /** The server's products of a category, in its order. */
    private fun serverNames(category: Long, by: String = "position", way: String = "desc") =
        AppStart.call("product", "products", """{"id_category":$category,"limit":0,"order_by":"$by","order_way":"$way"}""")
            .first["data"].asJsonObject["products"].asJsonArray.map { it.asJsonObject["name"].asString }

    /** From the categories tab, through a menu and a block, to one category's screen. */
    private fun openCategory(activity: MainActivity, vararg path: String): CategoryFragment {
        activity.binding.bottomNav.selectedItemId = R.id.categories
        // Waits until the tab's view model holds the categories, so that the first tap can find
        // the menus.
        AppStart.idle { (current(activity) as? CategoriesFragment)?.viewModel?.categoriesLiveData?.value != null }
        path.forEach { tap(current(activity).requireView(), it) }
        // The cast fails unless the last tap navigated to a CategoryFragment.
        val screen = current(activity) as CategoryFragment
        // Waits for both the header binding and the first product rows, because rows() reads the
        // rows through the header.
        AppStart.idle { screen.header.binding != null && rows(screen).isNotEmpty() }
        return screen
    }

    @Test
    fun theCategoriesTabShowsTheServersMenusAndCategories() {
        val activity = AppStart.launch().get()
        activity.binding.bottomNav.selectedItemId = R.id.categories
        AppStart.idle { (current(activity) as? CategoriesFragment)?.viewModel?.categoriesLiveData?.value != null }
        val tab = current(activity) as CategoriesFragment
        // Tapping a menu and then its block keeps the same fragment, which now lists that block's
        // categories.
        tap(tab.requireView(), "Épicerie")
        tap(tab.requireView(), "Épicerie salée")
        val shown = items(tab.binding!!.mainRecyclerView).filterIsInstance<CategoryItem>()
        assertEquals(listOf("Pâtes et riz", "Conserves"), shown.map { it.category.name })
    }

    @Test
    fun aCategoryListsItsProductsAndOpensOne() {
        val activity = AppStart.launch().get()
        val screen = openCategory(activity, "Épicerie", "Épicerie salée", "Pâtes et riz")
        // The ancestors run from the nearest parent up to the home category.
        assertEquals(listOf("Épicerie salée", "Accueil"), screen.viewModel.ancestors.value!!.map { it.name })
        // With limit 0 and the default position desc sort, the server's list must match the
        // screen's rows name for name, in order.
        assertEquals(serverNames(44), rows(screen).map { it.product.name })
        tap(screen.requireView(), "Riz basmati")
        val page = current(activity) as ProductFragment
        // The product page receives the product as a serializable argument, and the tapped row
        // must be product 2.
        assertEquals(2L, (page.requireArguments().getSerializable("product") as Product).id)
    }

    @Test
    fun theChosenSortAndPriceRangeReachTheList() {
        val activity = AppStart.launch().get()
        val screen = openCategory(activity, "Frais et vrac", "Sélection", "Coups de cœur")
        // On this screen buttonRetry is the filter button. Clicking it opens the dialog tagged
        // searchFilters.
        AppStart.click(screen.header.binding!!.buttonRetry)
        AppStart.idle()
        val dialog = screen.parentFragmentManager.findFragmentByTag("searchFilters") as FilterDialogFragment
        val view = ShadowDialog.getLatestDialog()
        AppStart.click(view.findViewById<View>(R.id.sortPriceHigh))
        // Setting the slider values directly selects the price range from 2 to 6.
        view.findViewById<RangeSlider>(R.id.priceSlider).values = listOf(2f, 6f)
        // The brand checkbox is found by its text among all the views of the dialog's window.
        AppStart.click(views(view.window.decorView).first { it is CheckBox && it.text == "Ferme des Tilleuls" })
        AppStart.click(view.findViewById<View>(R.id.applyButton))
        AppStart.idle { rows(screen).size == 1 }
        // Sends the same choices straight to the server: the 2-6 range and the value 2 under their
        // criterion keys, sorted by price descending.
        val expected = AppStart.call("search", "search_criterions",
            """{"id_category":984,"criterions":{"6":["2-6"],"5":[2]},"with_products":true,"order_by":"price","order_way":"desc"}""")
            .first["data"].asJsonObject["products"].asJsonArray.map { it.asJsonObject["name"].asString }
        assertEquals(expected, rows(screen).map { it.product.name })
        // The dialog's criterions result must count as many products as the list shows.
        assertEquals(expected.size, dialog.viewModel.criterionsResult.value!!.totalProducts)
        // The price range and the brand give the label n = 2, so the sort choice is not counted as
        // a filter.
        assertEquals(activity.getString(R.string.txt_add_n_filter, 2), screen.header.binding!!.buttonRetry.text.toString())
    }

    @Test
    fun seeMoreLoadsTheNextPageAfterTheFirst() {
        // Thirty extra products in category 44 make the list longer than one page.
        shop.server.addProducts(44, 30)
        val activity = AppStart.launch().get()
        val screen = openCategory(activity, "Épicerie", "Épicerie salée", "Pâtes et riz")
        // The first page holds 24 rows.
        assertEquals(24, rows(screen).size)
        AppStart.click(screen.header.binding!!.buttonSeeMore)
        // See more must append the next page while keeping the first page's rows in place.
        AppStart.idle { rows(screen).size > 24 }
        assertEquals(serverNames(44), rows(screen).map { it.product.name })
        // Positions run from 0 to 31 without gaps. That makes 32 rows, which is the 30 added
        // products plus the category's 2 others.
        assertEquals((0 until 32).toList(), rows(screen).map { it.position })
    }

    @Test
    fun theRowsStepperAddsAndRemovesUpToTheStock() {
        val activity = AppStart.launch().get()
        val screen = openCategory(activity, "Frais et vrac", "Sélection", "Coups de cœur")
        val row = rows(screen).first { it.product.name == "Gourde inox 500 ml" }
        // Finds a view by id inside the row that shows the product's name, meaning an ancestor
        // with no id whose parent is the RecyclerView. A button with the same id in another row is
        // therefore never picked.
        fun rowView(id: Int) = views(screen.requireView()).first { v ->
            v.id == id && generateSequence(v.parent as? View) { it.parent as? View }.any { p -> views(p).any { it is TextView && it.text == row.product.name } && p.id == View.NO_ID && p.parent is RecyclerView } }
        // Adding puts 1 unit in the cart.
        AppStart.click(rowView(R.id.button_add_to_cart)); AppStart.idle()
        // Two increases bring the quantity to 3, which the badge must also show.
        repeat(2) { AppStart.click(rowView(R.id.increase_button)); AppStart.idle() }
        assertEquals("3", (rowView(R.id.quantity_text) as TextView).text.toString())
        assertEquals(3, activity.binding.bottomNav.getBadge(R.id.cartLink)?.number)
        // A fourth increase would pass the stock. A dialog opens instead, and both the quantity
        // and the badge stay at 3.
        AppStart.click(rowView(R.id.increase_button)); AppStart.idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(3, activity.binding.bottomNav.getBadge(R.id.cartLink)?.number)
        ShadowDialog.getLatestDialog().dismiss()
        // After the dialog is dismissed, a decrease brings both the row and the badge down to 2.
        AppStart.click(rowView(R.id.decrease_button)); AppStart.idle()
        assertEquals("2", (rowView(R.id.quantity_text) as TextView).text.toString())
        assertEquals(2, activity.binding.bottomNav.getBadge(R.id.cartLink)?.number)
    }
}
