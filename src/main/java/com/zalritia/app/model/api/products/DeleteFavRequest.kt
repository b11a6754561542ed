/*
 * Authenticated request body with a token and one product id, which Gson serializes as id_product.
 */
package com.zalritia.app.model.api.products

import com.zalritia.app.model.api.AuthenticatedRequest

import com.google.gson.annotations.SerializedName

data class DeleteFavRequest(
    @SerializedName("id_product") val productId: Long,
    override val token: String
) : AuthenticatedRequest
