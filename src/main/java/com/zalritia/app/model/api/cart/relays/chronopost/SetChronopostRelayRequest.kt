package com.zalritia.app.model.api.cart.relays.chronopost

import com.zalritia.app.model.api.AuthenticatedRequest
import s6.b_2

/**
 * token fulfils AuthenticatedRequest; id holds the identifier of the relay to set.
 */
data class SetChronopostRelayRequest(
    @field:b_2(value = "identifiant")
    val id: String,
    override val token: String
) : AuthenticatedRequest
