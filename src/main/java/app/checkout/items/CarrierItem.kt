/*
 * A list row for one shipping carrier option: it shows the carrier name, one line per delay value
 * plus the taxed price, an optional logo, a radio selector and a nested list of relay rows held in
 * a private ItemAdapter. Selection state lives in selected and selectedRelay, which outlive each
 * bind. Tapping the row or the selector, or checking a relay row, marks the item selected and
 * reports the carrier, the current relay and true through onCarrierSelected. The see-more button
 * passes the option to onRelayClick. bind must run before selectRelay, since selectRelay writes to
 * views through the binding that bind stores.
 */
package app.checkout.items

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.R
import app.adapter.ItemAdapter
import app.databinding.GalleryBinding
import app.items.AbstractBindingItem
import app.utils.ListUtils
import com.bumptech.glide.Glide
import com.zalritia.app.model.api.cart.Carrier
import com.zalritia.app.model.api.cart.CarrierOption
import com.zalritia.app.model.api.cart.relays.Relay

class CarrierItem(
    val carrierOption: CarrierOption,
    selected: Boolean,
    private val showAllRelays: Boolean,
    private val relays: List<Relay>?,
    var selectedRelay: Relay?,
    val onRelayClick: ((CarrierOption) -> Unit)?,
    val onCarrierSelected: ((Carrier, Relay?, Boolean) -> Unit)?) : AbstractBindingItem<GalleryBinding>() {
    /**
     * Set from the constructor argument in init. Nothing in this class sets it back to false, so
     * unselecting this carrier has to happen from outside, for example by rebinding with a new
     * item.
     */
    var selected = false
    val isSelected: Boolean
        get() = selected
    /**
     * Constant true, so bind always shows the selector.
     */
    private val selectorVisible = true
    private val adapter = ItemAdapter()
    /**
     * lateinit: it is assigned only in bind, so calling selectRelay before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: GalleryBinding
    init {
        this.selected = selected
    }

    override fun getLayout(): Int {
        return 2131558508
    }

    override fun bind(
        viewBinding: GalleryBinding,
        position: Int
    ) {
        // Kept so that the click lambdas and selectRelay update the views from the latest bind.
        this.binding = viewBinding
        val context = viewBinding.root.context
        val carrier = carrierOption.carrier
        binding.subtitleText.text = carrier.name
        val delayString = StringBuilder()
        // Only the values are used and each gets its own line, in the map's iteration order. For
        // example, values "2-3 days" and "Tracked" followed by the price give three lines.
        carrier.delay?.forEach { (_, value) ->
            delayString.append("$value\n")
        }
        // The price line comes last and has no trailing newline.
        delayString.append(context.getString(R.string.price_format, carrierOption.priceWithTax))
        binding.titleText.text = delayString.toString()
        binding.selector.visibility = if(selectorVisible) View.VISIBLE else View.GONE
        binding.selector.isChecked = selected
        binding.listContainer.isSelected = selected
        // Both handlers do nothing unless onCarrierSelected is set. They check the selector at
        // once but leave listContainer's selected state untouched, unlike selectRelay.
        binding.root.setOnClickListener {
            onCarrierSelected?.let { listener ->
                selected = true
                this.binding.selector.isChecked = selected
                listener.invoke(carrier, selectedRelay, selected)
            }
        }
        binding.selector.setOnClickListener {
            onCarrierSelected?.let { listener ->
                selected = true
                this.binding.selector.isChecked = selected
                listener.invoke(carrier, selectedRelay, selected)
            }
        }
        // Without a logo the ImageView is hidden, so a recycled view does not keep showing an
        // earlier carrier's image.
        carrierOption.logo?.let { logo ->
            binding.logo.visibility = View.VISIBLE
            Glide.with(context)
                .load(logo)
                .k(2131755008)
                .e()
                .into(binding.logo)
        } ?: run {
            binding.logo.visibility = View.GONE
        }
        // The same adapter instance is reattached on every bind. It is cleared before being
        // refilled below, so rebinding does not duplicate relay rows.
        binding.photoList.setHasFixedSize(true)
        binding.photoList.adapter = adapter
        binding.photoList.visibility = if(ListUtils.isNotNullOrEmpty(relays)) View.VISIBLE else View.GONE
        // Counts the relay rows added, so the loop can stop at two.
        var count = 0
        relays?.let {
            // A selected carrier with no relay chosen defaults to the first relay, so the callback
            // and the checked row agree; an empty list leaves it null.
            if(selectedRelay == null && selected) {
                selectedRelay = it.firstOrNull()
            }
            adapter.clear()
            // Unless all relays are shown, only the first two are listed
            for (relay in it) {
                // A relay row is checked when its id matches selectedRelay's id. Its callback goes
                // to selectRelay, which updates this item and notifies the listener.
                adapter.add(MixedItemAdapter(relay, relay.id == selectedRelay?.id, { option: Relay, isSelected: Boolean -> selectRelay(isSelected, option) }, 2))
                count++
                if(!showAllRelays && count == 2) {
                    break
                }
            }
        }
        // Shown only when the list is capped at two and at least one relay exists, so it also
        // appears when there are just one or two relays.
        binding.buttonSeeMoreRelays.visibility = if(!showAllRelays && ListUtils.isNotNullOrEmpty(relays)) View.VISIBLE else View.GONE
        binding.buttonSeeMoreRelays.setOnClickListener {
            onRelayClick?.invoke(carrierOption)
        }
    }

    /**
     * Looks up each required child by id in a fixed order and stops at the first one that is
     * missing. At that point id still holds the missing view's id, so the exception names it. The
     * root view must be a FrameLayout.
     */
    override fun initializeViewBinding(view: View): GalleryBinding {
        var id = 2131362061
        val buttonSeeMoreRelays = ViewBindings.findChildViewById<Button>(view, id)
        if (buttonSeeMoreRelays != null) {
            id = 2131362091
            val listContainer = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (listContainer != null) {
                id = 2131362189
                val titleText = ViewBindings.findChildViewById<TextView>(view, id)
                if (titleText != null) {
                    id = 2131362374
                    val subtitleText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (subtitleText != null) {
                        id = 2131362416
                        val logo = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (logo != null) {
                            id = 2131362655
                            val photoList = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (photoList != null) {
                                id = 2131362704
                                val selector = ViewBindings.findChildViewById<RadioButton>(view, id)
                                if (selector != null) {
                                    return GalleryBinding(view as FrameLayout, buttonSeeMoreRelays, listContainer,
                                        titleText, subtitleText, logo, photoList, selector)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Only isSelected == true has any effect. A false value is ignored, so this method never
     * clears the selection. On true it selects the carrier, records the relay, marks the container
     * and selector, and reports carrier, relay and true.
     */
    fun selectRelay(isSelected: Boolean, relay: Relay?) {
        if(isSelected) {
            selected = true
            selectedRelay = relay
            binding.listContainer.isSelected = true
            binding.selector.isChecked = selected
            onCarrierSelected?.invoke(carrierOption.carrier, relay, selected)
        }
    }
}
