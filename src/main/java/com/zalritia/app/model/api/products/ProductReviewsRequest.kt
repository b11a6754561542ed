/*
 * Request body naming the product whose reviews are asked for, by id.
 */
package com.zalritia.app.model.api.products

import com.google.gson.annotations.SerializedName

data class ProductReviewsRequest(
    @SerializedName("id_product")
    val productId: Long
)
