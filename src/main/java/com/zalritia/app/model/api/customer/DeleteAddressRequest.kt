/*
 * Combines the AuthenticatedRequest token with an address id that is serialized under the key
 * "id_address".
 */
package com.zalritia.app.model.api.customer

import com.zalritia.app.model.api.AuthenticatedRequest

import com.google.gson.annotations.SerializedName

data class DeleteAddressRequest(
    override val token: String,
    @SerializedName("id_address") val addressId: Int
) : AuthenticatedRequest
