package com.zalritia.app.model.api.search

import com.zalritia.app.model.SortOrder

import com.google.gson.annotations.SerializedName

/**
 * Represents a request to search for products based on specific criteria or categories.
 *
 * This class is used to construct the request body for filtering or listing products,
 * based on category, manufacturer, or specific product features (criterions).
 *
 * @property categoryId Optional ID of the category to search within.
 * @property manufacturerId Optional ID of the manufacturer to search for.
 * @property criterions A map of criterion IDs to the selected values for filtering.
 * @property withProducts A boolean flag indicating whether to include the list of matching products
 * in the response. Defaults to false.
 * @property limit The maximum number of products to return per page.
 * @property page The current page number for paginated results.
 * @property orderBy The field to sort the results by.
 * @property orderWay The direction of the sort order.
 */
data class SearchCriterionsRequest(
    @SerializedName("id_category") val categoryId: Long? = null,
    @SerializedName("id_manufacturer") val manufacturerId: Long? = null,
    val criterions: Map<Int, Any> = emptyMap(),
    @SerializedName("with_products") val withProducts: Boolean = false,
    @SerializedName("nb") val limit: Int = 50,
    val page: Int = 1,
    @SerializedName("order_by") val orderBy: String = SortOrder.DEFAULT.by,
    @SerializedName("order_way") val orderWay: String = SortOrder.DEFAULT.way
)
