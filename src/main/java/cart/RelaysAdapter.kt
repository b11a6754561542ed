package cart

import com.zalritia.app.model.api.cart.relays.Relay

/** Relay list that is told when a relay is checked. */
open class RelaysAdapter {
    open fun onRelayChecked(checked: Boolean, relay: Relay) {}
}
