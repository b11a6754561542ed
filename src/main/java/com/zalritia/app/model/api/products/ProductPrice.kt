package com.zalritia.app.model.api.products

import java.io.Serializable

import s6.b_2

data class ProductPrice (
    val price: Float,
    @b_2("specific_price")
    val specificPrice: ProductSpecificPrice?,
    @b_2("unit_price")
    val unitPrice: Double,
    val unity: String?,
    @b_2("unit_price_ratio")
    val unitPriceRatio: Double
): Serializable {
    /**
     * Only a positive ratio counts, so 0.0 or any negative value gives false.
     */
    val haveUnitPrice: Boolean
        get() {
            return unitPriceRatio > 0
        }
}
