/*
 * Drives the launched app under Robolectric against the server that ShopServerRule provides, to
 * check product search and the brand screens. It covers a home search suggestion, the home brands
 * entry, cart quantities on a brand's rows, a brand's description dialog, a search with no result,
 * and the brand list filter. Each test launches MainActivity and moves on by tapping or through
 * the nav controller. It then waits with AppStart.idle until the target fragment's list holds a
 * paged section. The helpers lay a RecyclerView out at a fixed size so its rows are bound, find
 * the first PagedSectionItem among a Groupie adapter's items, and read back that section's
 * products.
 */
package com.zalritia.app.ui

import com.zalritia.app.AppStart.current
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.items.DetailRowItem
import app.checkout.items.PagedSectionItem
import app.checkout.items.ProductCartItem
import app.checkout.items.SearchItem
import com.xwray.groupie.GroupAdapter
import com.zalritia.app.AppStart
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.testing.ShopServerRule
import com.zalritia.app.ui.home.HomeFragment
import com.zalritia.app.ui.manufacturers.ManufacturerFragment
import com.zalritia.app.ui.manufacturers.ManufacturersFragment
import com.zalritia.app.ui.search.ProductSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchBrandsTest {
    /**
     * Each test runs against the server this rule provides; the names and ids asserted below are
     * that server's data.
     */
    @get:Rule val shop = ShopServerRule()

    /** The rows of a list, laid out as on a screen. */
    private fun rows(list: RecyclerView): RecyclerView {
        // An exact 1080 by 20000 size lets a list that has no real screen be laid out, so that far
        // more rows than a phone shows are bound at once.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Returns the same list so that callers can chain adapter or view lookups.
        return list
    }

    /** Scrolls the row at [position] to the top of [list] and taps it (or its view [id]) as a user would. */
    private fun clickRow(list: RecyclerView, position: Int, id: Int? = null) {
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        // Lets the scroll take effect so that the row's holder exists; otherwise the lookup below
        // returns null and the !! throws.
        AppStart.idle()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // With an id, the tap goes to that child view (for example a row's see_more_text) rather
        // than to the whole row.
        AppStart.click(if (id == null) row else row.findViewById(id))
    }

    /** The products a paged section shows, in order. */
    private fun shown(section: PagedSectionItem): List<ProductCartItem> {
        // Reads the inner list's adapter, not its views, so every loaded product counts and not
        // only bound ones; the cast fails if the adapter holds any other item type.
        val list = rows(section.binding!!.recyclerView)
        val adapter = list.adapter as GroupAdapter<*>
        return (0 until adapter.itemCount).map { adapter.getItem(it) as ProductCartItem }
    }

    /**
     * The first paged section among the list's items, or null while none has been added; the wait
     * conditions below keep waiting on that null.
     */
    private fun section(list: RecyclerView): PagedSectionItem? {
        val adapter = rows(list).adapter as GroupAdapter<*>
        return (0 until adapter.itemCount).map { adapter.getItem(it) }.filterIsInstance<PagedSectionItem>().firstOrNull()
    }

    /**
     * Depth-first search of the SearchView's view tree for its text field, returning the first
     * SearchAutoComplete met, or null if there is none.
     */
    private fun field(v: View): SearchView.SearchAutoComplete? =
        v as? SearchView.SearchAutoComplete ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { field(it) }

    @Test
    fun homeSearchSuggestionOpensTheServersResults() {
        val activity = AppStart.launch().get()
        val search = ((current(activity) as HomeFragment).items().first() as SearchItem).binding!!.searchView
        search.setQuery("sablés", false)
        // Waits until the suggestions cursor holds at least one row, that is, until the suggestion
        // query has answered.
        AppStart.idle { (search.suggestionsAdapter.cursor?.count ?: 0) > 0 }
        // A tap on the first suggestion, handed on as the suggestion list does.
        field(search)!!.onItemClickListener.onItemClick(null, null, 0, 0)
        // Elvis binds tighter than >, so this reads (count ?: 0) > 0: it is false while another
        // fragment is current or while no section has arrived.
        AppStart.idle { (current(activity) as? ProductSearchFragment)?.let { section(it.binding.mainRecyclerView)?.count } ?: 0 > 0 }
        val results = current(activity) as ProductSearchFragment
        // The query becomes the suggestion's full text, not the typed "sablés".
        assertEquals("Sablés sans gluten", results.viewModel.query.value)
        assertEquals(listOf("Sablés sans gluten"), shown(section(results.binding.mainRecyclerView)!!).map { it.product.name })
    }

    @Test
    fun homeBrandsEntryListsBrandsAndOpensABrandsProducts() {
        val activity = AppStart.launch().get()
        val home = current(activity) as HomeFragment
        // Finds the home row titled with the brands menu string; its See more view is tapped next.
        val entry = home.items().indexOfFirst { (it as? DetailRowItem)?.title == activity.getString(R.string.menu_manufacturers) }
        clickRow(HomeFragment.bindingOf(home).recyclerView, entry, R.id.see_more_text)
        // More than one item means that brands have arrived beside the list's first item.
        AppStart.idle { ((current(activity) as? ManufacturersFragment)?.binding?.mainRecyclerView?.adapter?.itemCount ?: 0) > 1 }
        val brands = (current(activity) as ManufacturersFragment).binding.mainRecyclerView
        // Item 0 is the search field (the filter test below reads it as a SearchItem), so three
        // items are that field and two brands.
        assertEquals(3, brands.adapter!!.itemCount)
        clickRow(brands, 1)
        AppStart.idle { (current(activity) as? ManufacturerFragment)?.let { section(it.binding.mainRecyclerView)?.count } ?: 0 > 0 }
        val brand = current(activity) as ManufacturerFragment
        // The opened brand receives its id as the "manufacturer_id" argument; row 1 is the first
        // brand.
        assertEquals(2, brand.arguments!!.getInt("manufacturer_id"))
        // Compared as sets, so the order in which the section lists the products does not matter.
        assertEquals(setOf(8L, 9L, 10L, 12L), shown(section(brand.binding.mainRecyclerView)!!).map { it.product.id }.toSet())
    }
    @Test
    fun aBrandsRowsShowWhatTheCartHolds() {
        // The session is stored before launch, so the app starts logged in; the same token and
        // cookie authorise the server call below.
        val session = AppStart.storeSession("camille.martin@example.com", "Camille2024!")
        // Puts two of product 8 in the cart directly on the server, outside the UI.
        AppStart.call("cart", "add_product_cart", """{"token":"${session.token}","id_product":8,"quantity":2}""", session.cookie)
        val activity = AppStart.launch().get()
        activity.navController.navigate(R.id.manufacturerFragment, androidx.core.os.bundleOf("manufacturer_id" to 2))
        AppStart.idle { (current(activity) as? ManufacturerFragment)?.let { section(it.binding.mainRecyclerView)?.count } ?: 0 > 0 }
        val brand = current(activity) as ManufacturerFragment
        // single fails if product 8 is shown zero times or more than once.
        assertEquals(2, shown(section(brand.binding.mainRecyclerView)!!).single { it.product.id == 8L }.quantity)
    }

    @Test
    fun aBrandsDescriptionOpensFromItsHeader() {
        val activity = AppStart.launch().get()
        activity.navController.navigate(R.id.manufacturerFragment, androidx.core.os.bundleOf("manufacturer_id" to 1))
        AppStart.idle { (current(activity) as? ManufacturerFragment)?.let { section(it.binding.mainRecyclerView)?.count } ?: 0 > 0 }
        // rows lays out the brand list so that its header's readButton exists for findViewById.
        AppStart.tap(rows((current(activity) as ManufacturerFragment).binding.mainRecyclerView).findViewById(R.id.readButton))
        AppStart.idle()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Meunerie et épicerie bretonne depuis 1952.", message.text.toString())
    }

    @Test
    fun aSearchWithNoResultStopsLoading() {
        val activity = AppStart.launch().get()
        // A query expected to match nothing, passed under the "search" argument.
        activity.navController.navigate(R.id.searchFragment, androidx.core.os.bundleOf("search" to "zzqxw"))
        // A plain idle, because no section ever arrives to wait for.
        AppStart.idle()
        val results = current(activity) as ProductSearchFragment
        // The spinner must be GONE, not merely INVISIBLE.
        assertEquals(View.GONE, results.loadingItem.value.binding!!.spinner.visibility)
    }

    @Test
    fun brandsAreFilteredOnTheirNamesAsTyped() {
        val activity = AppStart.launch().get()
        activity.navController.navigate(R.id.manufacturers_fragment)
        AppStart.idle { ((current(activity) as? ManufacturersFragment)?.binding?.mainRecyclerView?.adapter?.itemCount ?: 0) > 1 }
        val list = (current(activity) as ManufacturersFragment).binding.mainRecyclerView
        val search = (list.adapter as GroupAdapter<*>).getItem(0) as SearchItem
        // Lays the list out before typing, so the SearchItem is bound and its binding (read with
        // !!) is set.
        rows(list)
        search.binding!!.searchView.setQuery("armor", false)
        AppStart.idle()
        val adapter = list.adapter as GroupAdapter<*>
        // Starts at 1 to skip the search field at item 0; the lowercase "armor" keeping "Moulin
        // d'Armor" shows that the match ignores case.
        assertEquals(listOf("Moulin d'Armor"), (1 until adapter.itemCount).map {
            ((adapter.getItem(it) as app.checkout.items.RecyclerItem).item as com.zalritia.app.model.api.manufacturers.Manufacturer).name })
    }
}
