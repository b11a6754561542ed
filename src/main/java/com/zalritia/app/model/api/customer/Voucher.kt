package com.zalritia.app.model.api.customer

import s6.b_2
import java.util.Date

/**
 * Every property is non-null and has no default, so each value must be supplied to build one. As a
 * data class, equals and hashCode compare all fields, including updatedAt, so two instances with
 * the same id are unequal once any other field differs.
 */
data class Voucher(
    @b_2("id_cart_rule") val id: Long,
    @b_2("id_customer") val customerId : Long,
    @b_2("id_lang") val langId: Int,
    @b_2("date_from") val from: Date,
    @b_2("date_to") val to: Date,
    val name: String,
    val description: String,
    val quantity : Int,
    @b_2("quantity_per_user") val quantityPerUser: Int,
    @b_2("quantity_for_user") val quantityForUser: Int,
    val priority: Int,
    @b_2("partial_use") val partialUse: Boolean,
    val code: String,
    @b_2("minimum_amount") val minimumAmount: Double,
    @b_2("minimum_amount_tax") val minimumAmountTax: Boolean,
    @b_2("minimum_amount_currency") val minimumAmountCurrency: Int,
    @b_2("minimum_amount_shipping") val minimumAmountShipping: Boolean,
    @b_2("country_restriction") val countryRestriction: Boolean,
    @b_2("carrier_restriction") val carrierRestriction: Boolean,
    @b_2("group_restriction") val groupRestriction: Boolean,
    @b_2("cart_rule_restriction") val cartRuleRestriction: Boolean,
    @b_2("product_restriction") val productRestriction: Boolean,
    @b_2("shop_restriction") val shopRestriction: Boolean,
    @b_2("free_shipping") val freeShipping: Boolean,
    @b_2("reduction_percent") val reductionPercent: Double,
    @b_2("reduction_amount") val reductionAmount: Double,
    @b_2("reduction_tax") val reductionTax: Boolean,
    @b_2("reduction_currency") val reductionCurrency: Boolean,
    @b_2("reduction_product") val reductionProduct: Long,
    @b_2("reduction_exclude_special") val reductionExcludeSpecial: Boolean,
    @b_2("gift_product") val giftProduct: Long,
    @b_2("gift_product_attribute") val giftProductAttribute: Long,
    val highlight: Boolean,
    val active: Boolean,
    @b_2("date_add") val createdAt: Date,
    @b_2("date_upd") val updatedAt: Date
) {

}
