/*
 * Gson model of one order slip record returned by the API, holding its ids, product and shipping
 * totals with and without tax, and its add and update dates.
 */
package com.zalritia.app.model.api.orders

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OrderSlip(
    val reference: String,

    @SerializedName("id_order_slip")
    val id: Long,

    @SerializedName("id_customer")
    val customerId: Long,

    @SerializedName("id_order")
    val orderId: Long,

    @SerializedName("conversion_rate")
    val conversionRate: Double,

    @SerializedName("total_products_tax_excl")
    val totalProducts: Double,

    @SerializedName("total_products_tax_incl")
    val totalProductsTaxIncluded: Double,

    @SerializedName("total_shipping_tax_excl")
    val totalShipping: Double,

    @SerializedName("total_shipping_tax_incl")
    val totalShippingTaxIncluded: Double,

    @SerializedName("shipping_cost")
    val shippingCost: Int,

    val amount: Double,

    @SerializedName("shipping_cost_amount")
    val shippingCostAmount: Double,

    val partial: Boolean,

    @SerializedName("order_slip_type")
    val slipType: Int,

    @SerializedName("date_add")
    val createdAt: Date,

    @SerializedName("date_upd")
    val updatedAt: Date,
)
