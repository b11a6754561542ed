package com.zalritia.app.model.api.products

import serialization.Json

/**
 * Product combinations request
 */
data class ProductCombinationsRequest(
    @Json("id_product") val productId: Long
)
