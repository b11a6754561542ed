/*
 * Holds a numeric carrier id, written by Gson under id_carrier, plus the token
 * AuthenticatedRequest requires.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.AuthenticatedRequest
import com.google.gson.annotations.SerializedName

data class SetCarrierRequest(
    @SerializedName("id_carrier")
    val carrierId: Int,
    override val token: String
) : AuthenticatedRequest
