/*
 * Handles clicks on an address row. Kind 0 flips the selection, mirrors it on the radio button and
 * first row, then reports it to onSelect. Kind 1 calls onEdit, and any other kind calls onRemove.
 */
package app.checkout.items

import android.view.View
import app.databinding.SettingsBinding

// The names this listener reads on the address row and its binding.
private var AddressItem.selected: Boolean
    get() = isSelect
    set(value) {
        isSelect = value
    }
private val AddressItem.onDelete get() = onRemove
private val SettingsBinding.radioButton get() = selector
private val SettingsBinding.firstRow get() = contentRow

class ToggleClickListener(
    private val owner: AddressItem,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Flipped first so the views and the callback all get the new value.
                owner.selected = !owner.selected
                owner.binding.radioButton.isChecked = owner.selected
                owner.binding.firstRow.isSelected = owner.selected
                owner.onSelect?.invoke(owner.address, owner.selected)
            }
            1 -> {
                owner.onEdit?.invoke(owner.address)
            }
            else -> {
                owner.onDelete?.invoke(owner.address)
            }
        }
    }
}
