/*
 * Holds one specific-price record read from JSON by Gson. Each @SerializedName maps a snake_case
 * key onto a camelCase property, and unannotated properties such as price, reduction, from, to and
 * score match their keys by name.
 */
package com.zalritia.app.model.api.products

import com.zalritia.app.model.ReductionType
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Implements Serializable so an instance can go through Java serialization, which works only if
 * every property value is serializable too, ReductionType included.
 */
data class ProductSpecificPrice (
        @SerializedName("id_specific_price") val id: Int,
        @SerializedName("id_specific_price_rule") val ruleId: Int,
        @SerializedName("id_cart") val cartId: Int,
        @SerializedName("id_product") val productId: Long,
        @SerializedName("id_shop") val shopId: Int,
        @SerializedName("id_shop_group") val shopGroupId: Int,
        @SerializedName("id_currency") val currencyId: Int,
        @SerializedName("id_country") val countryId: Int,
        @SerializedName("id_group") val groupId: Int,
        @SerializedName("id_customer") val customerId: Int,
        @SerializedName("id_product_attribute") val productAttributeId: Int,
        val price: Double,
        @SerializedName("from_quantity") val fromQuantity: Int,
        val reduction: Double,
        @SerializedName("reduction_tax") val reductionTax: Int,
        @SerializedName("reduction_type") val reductionType: ReductionType,
        val from: Date,
        val to: Date,
        val score: Int
) : Serializable
