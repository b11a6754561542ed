/*
 * Forwards spinner selections to the owning SpinnerField's onSelected with the item at the chosen
 * position. When the shared ignoreNext flag is set, one selection is skipped; the flag is cleared
 * after every selection. A cleared selection reports null.
 */
package app.checkout.items

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.databinding.SpinnerItemBinding
import kotlin.jvm.internal.Ref

class SpinnerSelectionListener(
    private val ignoreNext: Ref.BooleanRef,
    private val owner: SpinnerField<*>,
    private val binding: SpinnerItemBinding
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (!ignoreNext.element) {
            @Suppress("UNCHECKED_CAST")
            val onSelected = owner.onSelected as (Any?, Spinner) -> Unit
            // A position outside the items list gives null.
            val item = (owner.items as List<*>).getOrNull(position)
            onSelected(item, binding.spinner)
        }
        ignoreNext.element = false
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        @Suppress("UNCHECKED_CAST")
        val onSelected = owner.onSelected as (Any?, Spinner) -> Unit
        onSelected(null, binding.spinner)
    }
}
