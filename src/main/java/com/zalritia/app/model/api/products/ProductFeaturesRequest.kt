package com.zalritia.app.model.api.products

import s6.b_2

/**
 * Carries only the product id, as a Long, with nothing else.
 */
data class ProductFeaturesRequest (
    @b_2("id_product")
    val productId: Long
)
