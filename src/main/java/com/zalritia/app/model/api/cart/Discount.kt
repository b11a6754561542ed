package com.zalritia.app.model.api.cart

import java.util.Date

import s6.b_2

/**
 * Every property is non-null and has no default, so each must be supplied on construction.
 * shopListId is typed Any, so its shape is not fixed here and callers must check its type before
 * use. The restriction, partialUse and gift fields are Int, while freeShipping, highlight and
 * active are Boolean. Data-class equality and copy cover all of them.
 */
data class Discount(
    val id: Int,
    @b_2("id_customer")
    val customerId: Int,
    @b_2("id_shop_list")
    val shopListId: Any,
    val name: String,
    @b_2("date_from")
    val from: Date,
    @b_2("date_to")
    val to: Date,
    val description: String,
    val quantity: Int,
    @b_2("quantity_per_user")
    val quantityPerUser: Int,
    val priority: Int,
    @b_2("partial_use")
    val partialUse: Int,
    val code: String,
    @b_2("minimum_amount")
    val minimumAmount: Float,
    @b_2("minimum_amount_tax")
    val minimumAmountTax: Float,
    @b_2("minimum_amount_currency")
    val minimumAmountCurrency: Int,
    @b_2("minimum_amount_shipping")
    val minimumAmountShipping: Float,
    @b_2("country_restriction")
    val countryRestriction: Int,
    @b_2("carrier_restriction")
    val carrierRestriction: Int,
    @b_2("group_restriction")
    val groupRestriction: Int,
    @b_2("cart_rule_restriction")
    val cartRuleRestriction: Int,
    @b_2("product_restriction")
    val productRestriction: Int,
    @b_2("shop_restriction")
    val shopRestriction: Int,
    @b_2("free_shipping")
    val freeShipping: Boolean,
    @b_2("reduction_percent")
    val reductionPercent: Float,
    @b_2("reduction_amount")
    val reductionAmount: Float,
    @b_2("reduction_tax")
    val reductionTax: Float,
    @b_2("reduction_currency")
    val reductionCurrency: Int,
    @b_2("reduction_product")
    val reductionProduct: Int,
    @b_2("reduction_exclude_special")
    val reductionExcludeSpecial: Int,
    @b_2("gift_product")
    val giftProduct: Int,
    @b_2("gift_product_attribute")
    val giftProductAttribute: Int,
    val highlight: Boolean,
    val active: Boolean,
    @b_2("date_add")
    val createdAt: Date,
    @b_2("date_upd")
    val updatedAt: Date,
    @b_2("value_real")
    val value: Float,
    @b_2("force_id")
    val forceId: Boolean
)
