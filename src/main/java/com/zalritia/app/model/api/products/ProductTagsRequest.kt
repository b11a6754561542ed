/*
 * Request body for one product, whose productId goes out under the key "id_product".
 */
package com.zalritia.app.model.api.products

import com.google.gson.annotations.SerializedName

data class ProductTagsRequest(
        @SerializedName("id_product")
        val productId: Long
)
