/*
 * Request for a single product; @JvmOverloads lets Java callers omit localeId and active, and
 * active defaults to true.
 */
package com.zalritia.app.model.api.products

import com.google.gson.annotations.SerializedName

data class ProductRequest @JvmOverloads constructor(
    @SerializedName("id_product")
    val id: Long,
    @SerializedName("id_lang")
    val localeId: Int? = null,
    @SerializedName("only_active")
    val active: Boolean = true
)
