/*
 * Request body naming a single order slip by its id, sent with the auth token.
 */
package com.zalritia.app.model.api.orders

import com.google.gson.annotations.SerializedName
import com.zalritia.app.model.api.AuthenticatedRequest

data class OrderSlipRequest(
    @SerializedName("id_order_slip")
    val orderSlipId: Long,

    override val token: String
): AuthenticatedRequest
