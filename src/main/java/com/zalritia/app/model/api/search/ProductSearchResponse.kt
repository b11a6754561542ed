package com.zalritia.app.model.api.search

import com.zalritia.app.model.api.products.Product

/**
 * A simple container for product search results.
 *
 * This class holds the list of products returned from a search query, along with the total
 * number of matching products and an optional hash.
 *
 * @property total The total number of products found for the given search criteria.
 * @property result The list of [Product]s that were found, if any.
 * @property hash An optional hash string.
 */
data class ProductSearchResponse(
    val total: Int,
    val result: List<Product>?,
    var hash: String? = null
)
