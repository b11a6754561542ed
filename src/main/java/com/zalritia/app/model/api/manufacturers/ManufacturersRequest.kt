/*
 * Filters the manufacturers list query; the defaults ask for active manufacturers that have
 * products, send nb as true, and skip product counts.
 */
package com.zalritia.app.model.api.manufacturers

import com.google.gson.annotations.SerializedName

data class ManufacturersRequest @JvmOverloads constructor(
    val active: Boolean = true,
    @SerializedName("with_product")
    val withProducts: Boolean = true,
    @SerializedName("nb")
    val count: Boolean = true,
    @SerializedName("get_nb_products")
    val countProducts: Boolean = false
)
