/*
 * Authenticated request body carrying one product id, which Gson writes under the key id_product.
 */
package com.zalritia.app.model.api.products

import com.zalritia.app.model.api.AuthenticatedRequest

import com.google.gson.annotations.SerializedName

data class AddToFavRequest(
    @SerializedName("id_product") val productId: Long,
    override val token: String
) : AuthenticatedRequest
