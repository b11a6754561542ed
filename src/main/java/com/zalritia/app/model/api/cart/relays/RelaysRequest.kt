package com.zalritia.app.model.api.cart.relays

import com.zalritia.app.model.api.AuthenticatedRequest
import s6.b_2

/**
 * All four lookup fields and the token are required, with no defaults or nulls.
 */
data class RelaysRequest(
    @b_2("addresse") val address: String,
    @b_2("code_postal") val postalCode: String,
    @b_2("code_pays") val country: String,
    @b_2("ville") val city: String,
    override val token: String
) : AuthenticatedRequest
