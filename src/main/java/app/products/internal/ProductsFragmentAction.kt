/*
 * Gathers several ProductsFragment actions behind one no-argument function, with the action chosen
 * by the type given at construction. Types 0, 4 and the default return something (the category
 * argument, an adapter, a view model factory), while 1 to 3 act on the fragment and return Unit.
 * Type 4 wires the adapter to types 2 and 3, so sorting and paging reach the fragment through this
 * same class.
 */
package app.products.internal

import app.checkout.items.ProductsAdapter
import app.filters.SearchFiltersDialog
import app.products.list.ProductsViewModelFactory
import com.bumptech.glide.d_2
import com.zalritia.app.model.api.categories.Category
import com.zalritia.app.ui.products.ProductsFragment

class ProductsFragmentAction (
    val fragment: ProductsFragment,
    val type: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (type) {
            // Null when the fragment has no arguments or the stored value is not a Category.
            0 -> return (fragment.arguments?.getSerializable("category")) as? Category
            1 -> {
                fragment.activity?.onBackPressed()
                return Unit
            }
            2 -> {
                val fragmentManager = fragment.parentFragmentManager
                val sortOrder = fragment.sortOrder
                val callback = ProductsSearchSortCallback(fragment, 1)
                val dialog = SearchFiltersDialog()
                dialog.onApply = callback
                dialog.selectedFilters = null
                dialog.sortOrder = sortOrder
                dialog.filterOptions = null
                // The dialog opens with no selected filters or filter options, only the fragment's
                // current sort order.
                dialog.show(fragmentManager, "searchFilters")
                return Unit
            }
            3 -> {
                val total = fragment.viewModel.productsLive.value?.total ?: 0
                // Offset of the next block of 24 products, 0 when there is none to load
                val newPage = fragment.page + 24
                val next = d_2.s(newPage, total)
                // When d_2.s returns false, newPage is loaded, e.g. page 24 gives offset 48; when
                // it returns true, the offset is 0 and nothing loads.
                val offset = if (!next) newPage else 0
                if (offset > 0) {
                    fragment.loadPage(offset)
                }
                return Unit
            }
            4 -> return ProductsAdapter(
                ProductsFragmentAction(fragment, 2),
                ProductsFragmentAction(fragment, 3),
            )
            else -> return ProductsViewModelFactory(fragment.headerItem.value as Category?, fragment.context)
        }
    }
}
