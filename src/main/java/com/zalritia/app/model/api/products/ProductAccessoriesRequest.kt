/*
 * Product id request; @JvmOverloads lets Java callers omit localeId, which then defaults to null.
 */
package com.zalritia.app.model.api.products

import com.google.gson.annotations.SerializedName

data class ProductAccessoriesRequest @JvmOverloads constructor(
    @SerializedName("id_product") val id: Long,
    @SerializedName("id_lang") val localeId: Int? = null,
)
