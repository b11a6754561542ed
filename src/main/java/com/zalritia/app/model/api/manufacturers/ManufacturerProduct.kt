/*
 * Holds a product's id, read from id_product, and its name.
 */
package com.zalritia.app.model.api.manufacturers

import com.google.gson.annotations.SerializedName

data class ManufacturerProduct(
    @SerializedName("id_product")
    val id: Int,
    val name: String,
)
