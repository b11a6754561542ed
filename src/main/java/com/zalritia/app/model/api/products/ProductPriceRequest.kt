/*
 * Price request for one product, optionally narrowed to an attribute id that defaults to null.
 */
package com.zalritia.app.model.api.products

import com.google.gson.annotations.SerializedName

data class ProductPriceRequest (
    @SerializedName("id_product")
    val productId: Long,
    @SerializedName("id_product_attribute")
    val productAttributeId: Int? = null
)
