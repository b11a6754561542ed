/*
 * Describes one product combination as a JSON-mapped data class: @Json gives the source key where
 * it differs from the property name, and implementing java.io.Serializable means every property
 * type, Date and List included, must be serializable too.
 */
package com.zalritia.app.model.api.products

import java.io.Serializable
import java.util.Date
import serialization.Json

data class ProductCombination(
    @Json("id_product_attribute") val id: Int,
    @Json("id_product") val productId: Long,
    val reference: String,
    @Json("supplier_reference") val supplierReference: String,
    val location: String?,
    val ean13: String?,
    val isbn: String?,
    val upc: String?,
    val mpn: String?,
    @Json("wholesale_price") val wholesalePrice: Float,
    val price: Float,
    val ecotax: Float,
    val quantity: Int,
    val weight: Float,
    @Json("unit_price_impact") val unitPriceImpact: Float,
    @Json("default_on") val defaultOn: Boolean,
    @Json("minimal_quantity") val minimalQuantity: Int,
    @Json("low_stock_threshold") val lowStockThreshold: Int?,
    @Json("low_stock_alert") val lowStockAlert: Int,
    @Json("available_date") val availability: Date,
    @Json("id_shop") val shopId: Int,
    @Json("id_attribute_group") val attributesGroupId: Int,
    @Json("is_color_group") val isColorGroup: Boolean,
    @Json("group_name") val groupName: String,
    @Json("attribute_name") val name: String,
    @Json("id_attribute") val attributeId: Int,
    val images: List<Int>?
) : Serializable
