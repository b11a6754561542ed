/*
 * Dialog click handler that dismisses the dialog, then selects the spinner entry whose key equals
 * the stored value, taking the first match.
 */
package app.products.internal

import android.content.DialogInterface
import android.widget.Spinner
import app.concurrent.TextItemData

class SpinnerSelectionListener(
    private val values: List<TextItemData>,
    private val value: String?,
    private val spinner: Spinner
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        spinner.setSelection(values.indexOfFirst { it.key == value })
    }
}
