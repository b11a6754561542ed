/*
 * Carries a carrier id and chosen relay id, keyed id_carrier and relay_id, plus the
 * AuthenticatedRequest token.
 */
package com.zalritia.app.model.api.cart.relays.dpd

import com.zalritia.app.model.api.AuthenticatedRequest

import json.JsonField

data class SetDPDRelayRequest(
    @JsonField("id_carrier") val id: String,
    @JsonField("relay_id") val relayId: String,
    override val token: String
) : AuthenticatedRequest
