package com.zalritia.app.model.api.search

import com.zalritia.app.model.SortOrder

import s6.b_2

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
    @b_2("id_category") val categoryId: Long? = null,
    @b_2("id_manufacturer") val manufacturerId: Long? = null,
    val criterions: Map<Int, Any> = emptyMap(),
    @b_2("with_products") val withProducts: Boolean = false,
    @b_2("nb") val limit: Int = 50,
    val page: Int = 1,
    @b_2("order_by") val orderBy: String = SortOrder.DEFAULT.by,
    @b_2("order_way") val orderWay: String = SortOrder.DEFAULT.way
)
