/*
 * Requests one manufacturer by id; countProducts, sent as get_nb_products, defaults to true.
 */
package com.zalritia.app.model.api.manufacturers

import com.google.gson.annotations.SerializedName

data class ManufacturerRequest @JvmOverloads constructor(
    @SerializedName("id_manufacturer")
    val id: Int,
    @SerializedName("get_nb_products")
    val countProducts: Boolean = true
)
