/*
 * Request body that names a cart's delivery and invoice addresses by id.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.AuthenticatedRequest
import com.google.gson.annotations.SerializedName

/**
 * Both address ids may be left null, while the token is always required through
 * AuthenticatedRequest.
 */
data class CartAddressesRequest(
    @SerializedName("id_address_delivery") val deliveryAddressId: Int? = null,
    @SerializedName("id_address_invoice") val billingAddressId: Int? = null,
    override val token: String
) : AuthenticatedRequest
