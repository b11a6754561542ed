/*
 * Builds the authenticated request body that selects a relay by its identifier.
 */
package com.zalritia.app.model.api.cart.relays.chronopost

import com.zalritia.app.model.api.AuthenticatedRequest
import com.google.gson.annotations.SerializedName

data class SetChronopostRelayRequest(
    @field:SerializedName(value = "identifiant")
    val id: String,
    override val token: String
) : AuthenticatedRequest
