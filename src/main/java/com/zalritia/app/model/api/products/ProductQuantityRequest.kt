package com.zalritia.app.model.api.products

import s6.b_2

/**
 * Attribute and customization ids are optional and both default to null.
 */
data class ProductQuantityRequest (
    @b_2("id_product")
    val productId: Long,
    @b_2("id_product_attribute")
    val productAttributeId: Int? = null,
    @b_2("id_customization")
    val productCustomizationId: Int? = null
)
