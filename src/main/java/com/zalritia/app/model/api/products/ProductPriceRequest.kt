package com.zalritia.app.model.api.products

import s6.b_2

/**
 * productAttributeId is optional and defaults to null; productId is always required.
 */
data class ProductPriceRequest (
    @b_2("id_product")
    val productId: Long,
    @b_2("id_product_attribute")
    val productAttributeId: Int? = null
)
