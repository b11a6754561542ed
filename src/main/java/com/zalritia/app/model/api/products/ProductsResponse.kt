/*
 * One list of products with a total that defaults to 0, and a mutable hash that starts null.
 */
package com.zalritia.app.model.api.products

data class ProductsResponse(
        val total: Int = 0,
        val products: List<Product>,
        var hash: String? = null
)
