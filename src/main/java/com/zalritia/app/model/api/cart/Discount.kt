/*
 * Holds one discount rule for the cart, as Gson decodes it from JSON. SerializedName maps each
 * snake_case key onto a camelCase property, and properties without the annotation are matched by
 * their own name. The rule's validity window comes from date_from and date_to, and its bookkeeping
 * times from date_add and date_upd.
 */
package com.zalritia.app.model.api.cart

import java.util.Date

import com.google.gson.annotations.SerializedName

/**
 * Gson reads id_shop_list into an Any, so its runtime type follows the JSON: a number becomes a
 * Double, an array a List and an object a map. Callers must check that type before they use it.
 * Gson sets the fields by reflection, so a key missing from the JSON leaves its property null or
 * zero even though Kotlin declares it non-null. The value property is read from value_real, not
 * from a key named value.
 */
data class Discount(
    val id: Int,
    @SerializedName("id_customer")
    val customerId: Int,
    @SerializedName("id_shop_list")
    val shopListId: Any,
    val name: String,
    @SerializedName("date_from")
    val from: Date,
    @SerializedName("date_to")
    val to: Date,
    val description: String,
    val quantity: Int,
    @SerializedName("quantity_per_user")
    val quantityPerUser: Int,
    val priority: Int,
    @SerializedName("partial_use")
    val partialUse: Int,
    val code: String,
    @SerializedName("minimum_amount")
    val minimumAmount: Float,
    @SerializedName("minimum_amount_tax")
    val minimumAmountTax: Float,
    @SerializedName("minimum_amount_currency")
    val minimumAmountCurrency: Int,
    @SerializedName("minimum_amount_shipping")
    val minimumAmountShipping: Float,
    @SerializedName("country_restriction")
    val countryRestriction: Int,
    @SerializedName("carrier_restriction")
    val carrierRestriction: Int,
    @SerializedName("group_restriction")
    val groupRestriction: Int,
    @SerializedName("cart_rule_restriction")
    val cartRuleRestriction: Int,
    @SerializedName("product_restriction")
    val productRestriction: Int,
    @SerializedName("shop_restriction")
    val shopRestriction: Int,
    @SerializedName("free_shipping")
    val freeShipping: Boolean,
    @SerializedName("reduction_percent")
    val reductionPercent: Float,
    @SerializedName("reduction_amount")
    val reductionAmount: Float,
    @SerializedName("reduction_tax")
    val reductionTax: Float,
    @SerializedName("reduction_currency")
    val reductionCurrency: Int,
    @SerializedName("reduction_product")
    val reductionProduct: Int,
    @SerializedName("reduction_exclude_special")
    val reductionExcludeSpecial: Int,
    @SerializedName("gift_product")
    val giftProduct: Int,
    @SerializedName("gift_product_attribute")
    val giftProductAttribute: Int,
    val highlight: Boolean,
    val active: Boolean,
    @SerializedName("date_add")
    val createdAt: Date,
    @SerializedName("date_upd")
    val updatedAt: Date,
    @SerializedName("value_real")
    val value: Float,
    @SerializedName("force_id")
    val forceId: Boolean
)
