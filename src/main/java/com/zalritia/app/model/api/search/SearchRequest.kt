package com.zalritia.app.model.api.search

import com.zalritia.app.model.SortOrder

import com.google.gson.annotations.SerializedName

/**
 * Represents a request for a simple, direct search query.
 *
 * This class is used for basic search operations, where a search term (`expr`) is given
 * together with optional sorting and pagination parameters.
 *
 * @property expr The search expression or term.
 * @property limit The maximum number of results to return per page.
 * @property page The current page number for paginated results.
 * @property orderBy The field to sort the search results by.
 * @property orderWay The sort direction.
 */
data class SearchRequest(
    val expr: String,
    val limit: Int = 50,
    val page: Int = 1,
    @SerializedName("order_by") val orderBy: String = SortOrder.DEFAULT.by,
    @SerializedName("order_way") val orderWay: String = SortOrder.DEFAULT.way
)
