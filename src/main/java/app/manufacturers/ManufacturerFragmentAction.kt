/*
 * Groups the brand screen's no-argument actions in one Function0, with classId choosing the
 * branch. Id 4 pairs the filter-dialog action (id 2) and the next-page action (id 3) into a
 * PagedSectionItem.
 */
package app.manufacturers

import app.account.callbacks.AddressViewModelFactory
import app.checkout.items.PagedSectionItem
import app.filter.FilterDialogFragment
import com.zalritia.app.ui.manufacturers.ManufacturerFragment
import kotlin.jvm.internal.Lambda

/**
 * Actions sans paramètre de l'écran d'une marque
 *
 */
class ManufacturerFragmentAction(val fragment: ManufacturerFragment, val classId: Int)
    : Lambda<Any?>(0), Function0<Any?> {

    override operator fun invoke(): Any? {
        return when(classId) {
            0 -> {
                fragment.reload()
                Unit
            }
            // Returns null when the fragment has no arguments; ManufacturersFragmentConsumer puts
            // this key in the bundle.
            1 -> fragment.arguments?.getInt("manufacturer_id")
            2 -> {
                FilterDialogFragment().apply {
                    // The dialog's result goes to callback id 1, which stores the chosen sort
                    // order and reloads from page 1.
                    resultListener = ManufacturerFragmentCallback(fragment, 1)
                    criterionsResponse = null
                    sortOrder = fragment.sortOrder
                    category = null
                }.show(fragment.parentFragmentManager, "searchFilters")
                Unit
            }
            3 -> {
                var newPage: Int = fragment.page
                // Advances one page while below position, the page count. At the last page it
                // yields 0, which the check below skips: page 2 of 3 gives 3, and page 3 of 3
                // changes nothing.
                newPage = when {
                    newPage >= fragment.position -> 0
                    else -> newPage.plus(1)
                }

                if (newPage > 0) {
                    fragment.setPage(newPage)
                }
                Unit
            }
            4 -> PagedSectionItem(ManufacturerFragmentAction(fragment, 2), ManufacturerFragmentAction(fragment, 3))
            else -> AddressViewModelFactory(fragment.adapterLazy.value as Int?, fragment.context, 1)
        }

    }

}
