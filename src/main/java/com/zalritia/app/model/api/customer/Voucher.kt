/*
 * Holds one voucher record read from JSON through Gson. Each annotated property takes its value
 * from the snake_case key named in its @SerializedName. The unannotated ones (name, description,
 * quantity, priority, code, highlight, active) are matched by their own property names, so
 * renaming them changes which JSON key fills them.
 */
package com.zalritia.app.model.api.customer

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Fields fall into groups: a validity window (from, to), usage counts, minimum-amount conditions
 * with tax, currency and shipping flags, restriction flags, and reduction or gift settings. As a
 * data class, equality and copy cover every constructor property. The Date fields are converted by
 * the Gson instance's date handling, so incoming date strings must match whatever format it is set
 * to.
 */
data class Voucher(
    @SerializedName("id_cart_rule") val id: Long,
    @SerializedName("id_customer") val customerId : Long,
    @SerializedName("id_lang") val langId: Int,
    @SerializedName("date_from") val from: Date,
    @SerializedName("date_to") val to: Date,
    val name: String,
    val description: String,
    val quantity : Int,
    @SerializedName("quantity_per_user") val quantityPerUser: Int,
    @SerializedName("quantity_for_user") val quantityForUser: Int,
    val priority: Int,
    @SerializedName("partial_use") val partialUse: Boolean,
    val code: String,
    @SerializedName("minimum_amount") val minimumAmount: Double,
    @SerializedName("minimum_amount_tax") val minimumAmountTax: Boolean,
    @SerializedName("minimum_amount_currency") val minimumAmountCurrency: Int,
    @SerializedName("minimum_amount_shipping") val minimumAmountShipping: Boolean,
    @SerializedName("country_restriction") val countryRestriction: Boolean,
    @SerializedName("carrier_restriction") val carrierRestriction: Boolean,
    @SerializedName("group_restriction") val groupRestriction: Boolean,
    @SerializedName("cart_rule_restriction") val cartRuleRestriction: Boolean,
    @SerializedName("product_restriction") val productRestriction: Boolean,
    @SerializedName("shop_restriction") val shopRestriction: Boolean,
    @SerializedName("free_shipping") val freeShipping: Boolean,
    @SerializedName("reduction_percent") val reductionPercent: Double,
    @SerializedName("reduction_amount") val reductionAmount: Double,
    @SerializedName("reduction_tax") val reductionTax: Boolean,
    @SerializedName("reduction_currency") val reductionCurrency: Int,
    @SerializedName("reduction_product") val reductionProduct: Long,
    @SerializedName("reduction_exclude_special") val reductionExcludeSpecial: Boolean,
    @SerializedName("gift_product") val giftProduct: Long,
    @SerializedName("gift_product_attribute") val giftProductAttribute: Long,
    val highlight: Boolean,
    val active: Boolean,
    @SerializedName("date_add") val createdAt: Date,
    @SerializedName("date_upd") val updatedAt: Date
) {

}
