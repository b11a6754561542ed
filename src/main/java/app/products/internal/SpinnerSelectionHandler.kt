/*
 * Reacts to a spinner choice on ProductFragment. When the option's value is a Pair with a positive
 * count, its first element is stored under key in the fragment's selections and the fragment
 * reloads. Otherwise an alert offers the item, and its confirm button is handled by
 * SpinnerSelectionListener with the same options, title and spinner.
 */
package app.products.internal

import android.widget.Spinner
import app.checkout.items.SpinnerOption
import com.zalritia.app.R
import com.zalritia.app.ui.products.ProductFragment
import F2.a_2
import l.e_2

class SpinnerSelectionHandler (
    val fragment: ProductFragment,
    val key: String,
    val list: List<SpinnerOption>,
    val title: String
) : (SpinnerOption?, Spinner) -> Unit {

    override fun invoke(item: SpinnerOption?, spinner: Spinner) {
        val selectedItem = item
        if (selectedItem != null) {
            val obj = selectedItem.value
            // A null item or a value that is not a Pair changes nothing.
            if (obj is Pair<*, *>) {
                val textItemData = obj as? Pair<*, *>
                if (textItemData != null) {
                    val quantity = textItemData.second
                    // A null or non-Int second element counts as 0, so Pair("M", null) goes to the
                    // alert branch.
                    val intValue = (quantity as? Int) ?: 0
                    if (intValue > 0) {
                        // A first element that is not a String is stored as null.
                        fragment.selections[key] = textItemData.first as? String
                        fragment.reload()
                    } else {
                        // Item not in stock

                        // Show alert and ask user if they want to use the item instead.
                        val ctx = fragment.context
                        if (ctx != null) { // No context, no alert
                            val builder = a_2(ctx)
                            val params = builder.q as e_2
                            params.d = params.a.getText(R.string.messages_itemNolongerAvailable_title)
                            builder.k(R.string.messages_itemNolongerAvailable_summary)
                            builder.m(
                                R.string.common_use,
                                SpinnerSelectionListener(
                                    list,
                                    title,
                                    spinner
                                )
                            )
                            builder.g().show()
                        }
                    }
                }
            }
        }
    }
}
