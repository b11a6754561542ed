/*
 * Product search query; Gson writes limit as nb and the sort fields as order_by and order_way,
 * which default to 50 results, page 1 and SortOrder.DEFAULT.
 */
package com.zalritia.app.model.api.search

import com.google.gson.annotations.SerializedName
import com.zalritia.app.model.SortOrder

data class ProductSearchRequest(
    val expr: String,
    @SerializedName("nb") val limit: Int = 50,
    val page: Int = 1,
    @SerializedName("order_by") val orderBy: String = SortOrder.DEFAULT.by,
    @SerializedName("order_way") val orderWay: String = SortOrder.DEFAULT.way
)
