/*
 * One entry of an order's order_state_history, holding a state id, its display text and color, and
 * when it was set.
 */
package com.zalritia.app.model.api.orders

import com.google.gson.annotations.SerializedName

import java.util.Date

data class OrderHistoryItem(
    @SerializedName("id_order_state") val state: Int,
    @SerializedName("order_state") val stateString: String,
    @SerializedName("order_state_color") val stateColor: String,
    @SerializedName("date_add") val createdAt: Date
)
