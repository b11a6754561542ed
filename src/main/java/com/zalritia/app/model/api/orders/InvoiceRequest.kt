package com.zalritia.app.model.api.orders

import com.zalritia.app.model.api.AuthenticatedRequest
import com.google.gson.annotations.SerializedName

/**
 * token satisfies AuthenticatedRequest; orderId is a Long under the SerializedName value "id_order".
 */
data class InvoiceRequest(
    @SerializedName(value = "id_order")
    val orderId: Long,
    override val token: String,
) : AuthenticatedRequest
