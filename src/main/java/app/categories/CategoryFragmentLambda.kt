/*
 * Holds the zero-argument callbacks of CategoryFragment, chosen by kind: 0 reads the category
 * argument, 1 retries, 2 opens the filter dialog, 3 requests more products, 4 builds the paged
 * section item, and any other kind creates the view model factory. Kind 4 ties the others together
 * by handing new kind 2 and kind 3 instances to PagedSectionItem.
 */
package app.categories

import android.os.Build

import app.checkout.items.PagedSectionItem

import com.zalritia.app.model.api.categories.Category
import com.zalritia.app.ui.categories.CategoryFragment

import compat.BundleHelper

import kotlin.jvm.internal.Lambda

class CategoryFragmentLambda(val fragment: CategoryFragment, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    
    override fun invoke(): Any? {
        val fragment = this.fragment
        when(kind) {
            0 -> {
                val bundle = fragment.arguments
                // Null arguments give null. On API 33 and up the category is read through
                // BundleHelper, and below that it is read as the serializable under the "category"
                // key.
                return if (bundle != null) (if (Build.VERSION.SDK_INT >= 33) BundleHelper.getCategory(bundle) else bundle.getSerializable("category") as Category) as Category? else null
            }
            1 -> {
                fragment.retry()
                return Unit
            }
            2 -> {
                val manager = fragment.getParentFragmentManager()
                val selectedCategory = fragment.category
                val criteriaResponse = fragment.viewModel.searchCriterions.value
                val selectedSortOrder = fragment.sortOrder
                val dialog = app.filter.FilterDialogFragment()
                // Filter results come back through CategoryInteractionHandler kind 1, and the
                // dialog opens preset to the current criteria, sort order and category.
                dialog.resultListener = CategoryInteractionHandler(fragment, 1)
                dialog.criterionsResponse = criteriaResponse
                dialog.sortOrder = selectedSortOrder
                dialog.category = selectedCategory
                dialog.show(manager, "searchFilters")
                
                return UnitValue
            }
            3 -> {
                val productsResponse = fragment.viewModel.products.value
                val totalCount = productsResponse?.total ?: 0
                // Next page of 24 products, unless the total is already reached.
                var requestCount = 0
                if (!com.bumptech.glide.d_2.s(fragment.productOffset + 24, totalCount)) {
                    requestCount = fragment.productOffset + 24
                }
                
                // requestCount stays 0 when the check on offset plus 24 holds, so no load is made;
                // with offset 48 and the check failing, loadProducts gets 72.
                if (requestCount > 0) {
                    fragment.loadProducts(requestCount)
                }
                return Unit
            }
            4 -> return PagedSectionItem(CategoryFragmentLambda(fragment, 2), CategoryFragmentLambda(fragment, 3))
            else -> return CategoryViewModelFactory(fragment.category, fragment.context, 0)
        }
    }

    private companion object {
        val UnitValue = Unit
    }
}
