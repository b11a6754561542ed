/*
 * Handles two three-argument callbacks for ProductsFragment, chosen by type. Type 0 opens the
 * products screen with a search term, and any other type applies a sort order picked in the
 * filters dialog and reloads.
 */
package app.products.internal

import android.app.Dialog
import android.os.Bundle
import app.util.ErrorLogger
import com.bumptech.glide.c_2
import com.zalritia.app.R
import com.zalritia.app.model.SortOrder
import com.zalritia.app.ui.products.ProductsFragment
import J5.v0_2

class ProductsSearchSortCallback (
    val fragment: ProductsFragment,
    val type: Int
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (type) {
            0 -> {
                val text = p2 as String?
                val cont = p3 as Boolean
                // Navigation runs only when the third argument is true and c_2.t returns true for
                // the text.
                if (cont) {
                    if (c_2.t(text)) {
                        val bundle = Bundle()
                        bundle.putString("search", text)
                        try {
                            v0_2.p(fragment).k(
                                R.id.nav_ProductsFragment,
                                bundle,
                                null
                            )
                        } catch (ex: Exception) {
                            // A navigation exception is logged and not rethrown.
                            ErrorLogger.log(ex, StringBuilder("Error: "), "ProductsFragment")
                        }
                    }
                }
            }
            else -> {
                val d = p1 as Dialog
                val so = p2 as SortOrder
                d.dismiss()
                fragment.sortOrder = so
                // Offset 0 reloads from the first page under the new sort order.
                fragment.loadPage(0)
            }
        }
    }
}
