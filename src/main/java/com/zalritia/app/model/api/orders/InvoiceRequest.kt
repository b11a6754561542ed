package com.zalritia.app.model.api.orders

import com.zalritia.app.model.api.AuthenticatedRequest
import s6.b_2

/**
 * token satisfies AuthenticatedRequest; orderId is a Long under the b_2 value "id_order".
 */
data class InvoiceRequest(
    @b_2(value = "id_order")
    val orderId: Long,
    override val token: String,
) : AuthenticatedRequest
