/*
 * Request body naming one product by id, written by Gson as "id_product".
 */
package com.zalritia.app.model.api.products

import com.google.gson.annotations.SerializedName

data class ProductFeaturesRequest (
    @SerializedName("id_product")
    val productId: Long
)
