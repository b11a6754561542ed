package com.zalritia.app.model.api.products

import s6.b_2

/**
 * Reviews are requested by product id alone, with no other filter.
 */
data class ProductReviewsRequest(
    @b_2("id_product")
    val productId: Long
)
