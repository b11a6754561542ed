/*
 * Serializable price data read by Gson: a base price, an optional specific price, and unit-price
 * fields.
 */
package com.zalritia.app.model.api.products

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ProductPrice (
    val price: Float,
    @SerializedName("specific_price")
    val specificPrice: ProductSpecificPrice?,
    @SerializedName("unit_price")
    val unitPrice: Double,
    val unity: String?,
    @SerializedName("unit_price_ratio")
    val unitPriceRatio: Double
): Serializable {
    val haveUnitPrice: Boolean
        get() {
            // A ratio of zero or below means no unit price applies, so 0.0 gives false and 2.5
            // gives true.
            return unitPriceRatio > 0
        }
}
