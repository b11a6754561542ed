/*
 * Receives the result of a relay-point lookup for one carrier option, stores it on the selector
 * fragment and inserts the rebuilt carrier row into its expandable group. Kind picks the carrier:
 * 0 expects a Chronopost response object, 1 a list of Colissimo relays, and any other kind a list
 * of DPD relays. Every branch keeps the same order: store the relays, build the item from the
 * option, the relays and the selected flag, place it at the carrier's position, then scroll.
 */
package app.shoppingbasket

import app.adapters.GroupUpdater
import app.checkout.groups.ExpandableGroup
import com.zalritia.app.model.api.cart.CarrierOption
import com.zalritia.app.model.api.cart.relays.chronopost.ChronopostRelaysResponse
import com.zalritia.app.model.api.cart.relays.colissimo.ColissimoRelay
import com.zalritia.app.model.api.cart.relays.dpd.DPDRelay
import com.zalritia.app.ui.shopping_basket.CarrierSelectorFragment

@Suppress("UNCHECKED_CAST")
class CarrierRelaysCallback(
    private val fragment: CarrierSelectorFragment,
    private val option: CarrierOption,
    private val selected: Boolean,
    private val target: ExpandableGroup,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // A null response leaves relays null, and that null is still stored and passed to
                // buildCarrierItem.
                val relays = (o as ChronopostRelaysResponse?)?.relays
                fragment.chronopostRelays = relays
                val item = fragment.buildCarrierItem(option, relays, selected)
                GroupUpdater.placeItem(target, item, option.carrier.position)
                if (item.selected) {
                    // A selected item whose carrier has no position sets the scroll index to 0.
                    // scrollToSelected runs either way, so an unselected item keeps the previous
                    // index.
                    fragment.scrollIndex = option.carrier.position ?: 0
                }
                fragment.scrollToSelected()
            }

            1 -> {
                val relays = o as List<ColissimoRelay>?
                fragment.colissimoRelays = relays
                val item = fragment.buildCarrierItem(option, relays, selected)
                GroupUpdater.placeItem(target, item, option.carrier.position)
                if (item.selected) {
                    fragment.scrollIndex = option.carrier.position ?: 0
                }
                fragment.scrollToSelected()
            }

            else -> {
                val relays = o as List<DPDRelay>?
                fragment.dpdRelays = relays
                val item = fragment.buildCarrierItem(option, relays, selected)
                GroupUpdater.placeItem(target, item, option.carrier.position)
                if (item.selected) {
                    fragment.scrollIndex = option.carrier.position ?: 0
                }
                fragment.scrollToSelected()
            }
        }
    }
}
