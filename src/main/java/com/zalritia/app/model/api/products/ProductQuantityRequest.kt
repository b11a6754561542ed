/*
 * Quantity request for a product; the attribute and customization ids default to null, so callers
 * may pass only the product id.
 */
package com.zalritia.app.model.api.products

import com.google.gson.annotations.SerializedName

data class ProductQuantityRequest (
    @SerializedName("id_product")
    val productId: Long,
    @SerializedName("id_product_attribute")
    val productAttributeId: Int? = null,
    @SerializedName("id_customization")
    val productCustomizationId: Int? = null
)
