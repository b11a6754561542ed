/*
 * Holds one order as Gson reads it from JSON, mapping snake_case keys onto Kotlin property names
 * through @SerializedName. Status comes both as a numeric state id and as display text with a
 * color, but the derived checks look only at the numeric state. Line items stay raw JsonObject
 * values, and the status history is a list of OrderHistoryItem entries.
 */
package com.zalritia.app.model.api.orders

import com.google.gson.annotations.SerializedName

import java.util.Date

import com.google.gson.JsonObject

/**
 * carrierDelay is keyed by Int, so the keys of that JSON object must parse as integers; products,
 * history, payment and the carrier name and logo may be null.
 */
data class Order(
    @SerializedName("id_order") val id: Long,
    @SerializedName("id_carrier") val carrierId: Int,
    @SerializedName("id_address_delivery") val deliveryAddressId: Int,
    @SerializedName("id_address_invoice") val invoiceAddressId: Int,
    @SerializedName("id_lang") val langId: Int,
    val reference: String,
    @SerializedName("date_add") val createdAt: Date,
    @SerializedName("date_upd") val updatedAt: Date,
    @SerializedName("current_state") val state: Int,
    @SerializedName("order_state") val stateString: String,
    @SerializedName("order_state_color") val stateColor: String,
    @SerializedName("total_paid") val totalPaid: Double,
    @SerializedName("total_products") val totalProducts: Double,
    @SerializedName("total_products_wt") val totalProductsTaxIncluded: Double,
    @SerializedName("total_shipping") val totalShipping: Double,
    @SerializedName("total_discounts") val totalDiscounts: Double,
    @SerializedName("carrier_name") val carrierName: String?,
    @SerializedName("carrier_delay") val carrierDelay: Map<Int, String>,
    @SerializedName("carrier_logo") val carrierLogo: String?,
    val invoice: Boolean,
    val valid: Boolean,
    val payment: String?,
    val products: List<JsonObject>?,
    @SerializedName("order_state_history") val history: List<OrderHistoryItem>?
) {
    /**
     * True only when the state is in neither the canceled set (6, 7) nor the finalized set (4, 5,
     * 18); for example, state 3 gives true and state 5 gives false.
     */
    fun isProceeding(): Boolean = !isCanceled && !isFinalized

    // State ids that count as a canceled order
    val isCanceled: Boolean
        get() = state in listOf(6, 7)

    // State ids that count as a finalized order
    val isFinalized: Boolean
        get() = state in listOf(4, 5, 18)
}
