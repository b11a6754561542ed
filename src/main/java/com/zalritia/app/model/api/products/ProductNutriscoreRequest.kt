/*
 * Request body naming the product whose nutriscore is asked for, by id.
 */
package com.zalritia.app.model.api.products

import com.google.gson.annotations.SerializedName

data class ProductNutriscoreRequest (
    @SerializedName("id_product")
    val productId: Long
)
