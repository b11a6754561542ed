/*
 * Location for a relay search plus token; Gson sends address, postalCode, country and city under
 * the keys addresse, code_postal, code_pays and ville.
 */
package com.zalritia.app.model.api.cart.relays

import com.zalritia.app.model.api.AuthenticatedRequest
import com.google.gson.annotations.SerializedName

data class RelaysRequest(
    @SerializedName("addresse") val address: String,
    @SerializedName("code_postal") val postalCode: String,
    @SerializedName("code_pays") val country: String,
    @SerializedName("ville") val city: String,
    override val token: String
) : AuthenticatedRequest
