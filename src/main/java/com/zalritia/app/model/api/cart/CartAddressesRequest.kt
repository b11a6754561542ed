package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.AuthenticatedRequest
import s6.b_2

/**
 * Either address id may be left null; only the token is required.
 */
data class CartAddressesRequest(
    @b_2("id_address_delivery") val deliveryAddressId: Int? = null,
    @b_2("id_address_invoice") val billingAddressId: Int? = null,
    override val token: String
) : AuthenticatedRequest
