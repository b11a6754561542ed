/*
 * Paging and filtering parameters for a product list. Every field has a default, so
 * ProductsRequest() is valid with no arguments.
 */
package com.zalritia.app.model.api.products

import com.zalritia.app.model.SortOrder
import com.google.gson.annotations.SerializedName

/**
 * Unless the caller passes others, orderBy and orderWay take the by and way strings of
 * SortOrder.DEFAULT.
 */
data class ProductsRequest(
        val start: Int? = null,
        val limit: Int? = null,
        @SerializedName("id_category")
        val categoryId: Long? = null,
        @SerializedName("only_active")
        val active: Boolean = true,
        val random: Int? = null,
        @SerializedName("order_by")
        val orderBy: String = SortOrder.DEFAULT.by,
        @SerializedName("order_way")
        val orderWay: String = SortOrder.DEFAULT.way
)
