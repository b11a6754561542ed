/*
 * Describes a cart's carrier offer as parsed by Gson, whose @SerializedName annotations map
 * snake_case JSON keys onto these properties.
 */
package com.zalritia.app.model.api.cart

import com.google.gson.annotations.SerializedName

/**
 * position has no annotation, so Gson matches it to a JSON key with the property's own name.
 */
data class Carriers(
        @SerializedName("carrier_list") val carrierOptions: MutableMap<Int, CarrierOption>,
        @SerializedName("is_best_price") val isBestPrice: Boolean,
        @SerializedName("is_best_grade") val isBestGrade: Boolean,
        @SerializedName("unique_carrier") val uniqueCarrier: Boolean,
        @SerializedName("total_price_with_tax") val totalPriceWithTax: Float,
        @SerializedName("total_price_without_tax") val totalPriceWithoutTax: Float,
        @SerializedName("is_free") val freeShipping: Boolean,
        val position: Int)
