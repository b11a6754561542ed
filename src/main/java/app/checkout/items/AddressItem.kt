/*
 * Renders one customer address as a list row and routes the row's controls to optional callbacks.
 * bindView fills the texts from the Address, then shows each control only when its callback is
 * non-null and wires its click or check listener; createBinding resolves the child views that
 * bindView relies on. isSelect and the address flags are only read here, so a caller must rebind
 * with new values for the row's state to change.
 */
package app.checkout.items

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.R
import app.databinding.SettingsBinding
import app.items.AbstractItem
import com.zalritia.app.model.api.customer.Address

class AddressItem(
    val address: Address,
    var isSelect: Boolean,
    val onEdit: ((Address) -> Unit)? = null,
    val onSelect: ((Address, Boolean) -> Unit)? = null,
    val onRemove: ((Address) -> Unit)? = null,
    val onDefaultDelivery: ((Boolean, Boolean, Address) -> Unit)? = null,
    ) : AbstractItem<SettingsBinding>() {

    /**
     * Replaced on every bindView with the row now shown; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding

    override fun getLayoutRes() = R.layout.settings

    override fun bindView(
        viewBinding: SettingsBinding,
        position: Int,
    ) {
        this.binding = viewBinding

        val ctx = viewBinding.root.context

        binding.summaryText.text = address.alias

        val fullName = ctx.getString(R.string.full_address, address.lastname, address.firstname)
        // Builds four lines: name, street, postcode with city, and country. The street line uses
        // full_street only when part2 has text; with part2 null or empty the line is part1 alone.
        val text = StringBuilder(fullName).apply {
            append("\n")
            append(
                if (address.part2.isNullOrEmpty())
                    address.part1
                else ctx.getString(R.string.full_street, address.part1, address.part2)
            )
            append("\n")
            append(ctx.getString(R.string.location, address.postcode, address.city))
            append("\n")
            append(address.country)
        }

        binding.titleText.text = text.toString()

        binding.selector.isVisible = onSelect != null

        binding.selector.isChecked = isSelect

        binding.contentRow.isSelected = isSelect

        // Sends the inverse of isSelect without changing it, so a row bound with isSelect false
        // reports true; isSelect keeps its bound value until the item is bound again.
        binding.selector.setOnClickListener {
            onSelect?.invoke(address, !isSelect)
        }

        binding.editButton.setOnClickListener {
            onEdit?.invoke(address)
        }

        binding.editButton.isVisible = onEdit != null

        binding.deleteButton.setOnClickListener {
            onRemove?.invoke(address)
        }

        binding.deleteButton.isVisible = onRemove != null

        // Checked state is set before this bind's listener is attached, and with a recycled row's
        // listener removed, so the initial value does not invoke onDefaultDelivery.
        binding.actionLeftSwitch.setOnCheckedChangeListener(null)
        binding.actionLeftSwitch.isChecked = address.isFavorite

        // Passes the stored billing flag with the new delivery value: for an address with
        // isFavorite false and isFavoriteBilling true, switching this on calls
        // onDefaultDelivery(true, true, address).
        binding.actionLeftSwitch.setOnCheckedChangeListener { _, isFavorite ->
            onDefaultDelivery?.invoke(address.isFavoriteBilling, isFavorite, address)
        }

        binding.defaultDeliverySwitchContainer.isVisible = onDefaultDelivery != null

        binding.checkBoxSwitch.setOnCheckedChangeListener(null)
        binding.checkBoxSwitch.isChecked = address.isFavoriteBilling

        // Mirrors the delivery switch: the new billing value goes first and the stored delivery
        // flag second.
        binding.checkBoxSwitch.setOnCheckedChangeListener { _, isFavoriteBilling ->
            onDefaultDelivery?.invoke(isFavoriteBilling, address.isFavorite, address)
        }

        binding.defaultBillingSwitchContainer.isVisible = onDefaultDelivery != null
    }

    // Looks up every child view; the first missing one is reported by its resource name.
    override fun createBinding(view: View): SettingsBinding {
        // id is reassigned before each lookup, so when a lookup fails and return@run leaves the
        // block, id still holds the view that was missing.
        var id = 2131361947
        run {
            val titleText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The cast throws ClassCastException when the layout's root is not a FrameLayout,
            // rather than the NullPointerException below.
            val root = view as FrameLayout
            id = 2131362181
            val checkBoxSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = 2131362182
            val defaultBillingSwitchContainer =
                ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = 2131362183
            val actionLeftSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = 2131362184
            val defaultDeliverySwitchContainer =
                ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = 2131362185
            val deleteButton = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = 2131362223
            val editButton = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = 2131362374
            val summaryText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131362704
            val selector = ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            // Returning from inside run leaves createBinding itself; the root FrameLayout fills
            // both the first and the third constructor slot.
            return SettingsBinding(
                root,
                titleText,
                root,
                checkBoxSwitch,
                defaultBillingSwitchContainer,
                actionLeftSwitch,
                defaultDeliverySwitchContainer,
                deleteButton,
                editButton,
                summaryText,
                selector,
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
