package listeners

import android.widget.CompoundButton
import app.checkout.items.MixedItemAdapter

/** A check box's listener; kind 2: a check row of MixedItemAdapter keeps the state and reports (text, checked) to its callback. */
class CheckedChangeListener(private val kind: Int, private val target: Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val row = target as MixedItemAdapter
        row.expanded = isChecked
        @Suppress("UNCHECKED_CAST")
        (row.callback as ((Any, Boolean) -> Any?)?)?.invoke(row.item, isChecked)
    }
}
