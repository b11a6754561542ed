/*
 * Request body asking for one product's images in a chosen format, which is HOME unless the caller
 * gives another.
 */
package com.zalritia.app.model.api.products

import com.zalritia.app.model.ProductImageFormat

import com.google.gson.annotations.SerializedName

data class ProductImagesRequest(
    @SerializedName("id_product")
    val productId: Long,
    val format: ProductImageFormat = ProductImageFormat.HOME
)
