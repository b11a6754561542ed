/*
 * Asks for one order by its id, serialized as id_order, along with the token that
 * AuthenticatedRequest requires.
 */
package com.zalritia.app.model.api.orders

import com.zalritia.app.model.api.AuthenticatedRequest

import com.google.gson.annotations.SerializedName

data class OrderRequest(
    @SerializedName("id_order") val orderId: Long,
    override val token: String
): AuthenticatedRequest
