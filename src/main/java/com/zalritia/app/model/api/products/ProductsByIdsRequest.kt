/*
 * Request for several products by id. localeId defaults to null and active to true, so a caller
 * need pass only the id list.
 */
package com.zalritia.app.model.api.products

import com.google.gson.annotations.SerializedName

data class ProductsByIdsRequest(
        @SerializedName("id_products")
        val id: List<Long>,
        @SerializedName("id_lang")
        val localeId: Int? = null,
        @SerializedName("only_active")
        val active: Boolean = true
)
