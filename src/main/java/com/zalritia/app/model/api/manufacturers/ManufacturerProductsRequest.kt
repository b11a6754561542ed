/*
 * Builds the paged products query for one manufacturer, sent under the wire names set by
 * SerializedName.
 */
package com.zalritia.app.model.api.manufacturers

import com.google.gson.annotations.SerializedName
import com.zalritia.app.model.SortOrder

/**
 * JvmOverloads lets Java callers drop trailing arguments; the defaults ask for page 1 of 50 items
 * in the default sort, with full detail and the total.
 */
data class ManufacturerProductsRequest @JvmOverloads constructor(
    @SerializedName("id_manufacturer")
    val id: Int,
    @SerializedName("nb")
    val limit: Int = 50,
    val page: Int = 1,
    @SerializedName("order_by")
    val orderBy: String = SortOrder.DEFAULT.by,
    @SerializedName("order_way")
    val orderWay: String = SortOrder.DEFAULT.way,
    val full: Boolean = true,
    @SerializedName("get_total")
    val showTotal: Boolean = true
)
