/*
 * Zero-argument action object for the search screen, where kind selects the job: going back,
 * reading the "search" argument, opening the filter dialog, loading the next page, or building
 * list items. Kind 4 builds a paging section whose two callbacks are new instances of this class
 * with kinds 2 and 3, so its filter and next-page triggers come back here.
 */
package search

import app.account.callbacks.AddressViewModelFactory
import app.checkout.items.PagedSectionItem
import app.filter.FilterDialogFragment
import com.zalritia.app.ui.search.ProductSearchFragment
import kotlin.jvm.internal.Lambda

class ProductSearchActions(
    val fragment: ProductSearchFragment,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                fragment.activity?.onBackPressed()
                Unit
            }
            1 -> fragment.arguments?.getString("search")
            2 -> logicFilter()
            3 -> {
                logicNextPage()
                Unit
            }
            4 -> PagedSectionItem(
                ProductSearchActions(fragment, 2),
                ProductSearchActions(fragment, 3)
            )
            else -> AddressViewModelFactory(
                fragment.headerItem.value,
                fragment.getContext(),
                2
            )
        }
    }

    private fun logicFilter() {
        val fm = fragment.getParentFragmentManager()
        val sort = fragment.sortOrder
        // When filters are applied, kind 1 of ProductSearchCallbacks gets the dialog, the new sort
        // and a map, and reloads page 1.
        val onApply = ProductSearchCallbacks(fragment, 1)
        val instance = FilterDialogFragment()

        instance.resultListener = onApply
        instance.criterionsResponse = null
        instance.sortOrder = sort
        instance.category = null

        instance.show(fm, "searchFilters")
    }

    private fun logicNextPage() {
        // resultCount holds the page count set from the last response (ceil of total / 24). On
        // page 2 of 5 this loads page 3. On page 5 of 5 it yields 0 and nothing is requested.
        val nextPage = if (fragment.page >= fragment.resultCount) 0 else fragment.page + 1
        if (nextPage > 0) {
            val query = fragment.viewModel.query.value
            fragment.loadSearchPage(nextPage, query)
        }
    }
}
