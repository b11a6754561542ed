package com.zalritia.app.model.api.products

import s6.b_2

/**
 * Identifies the product by id alone; no attribute or language is sent.
 */
data class ProductNutriscoreRequest (
    @b_2("id_product")
    val productId: Long
)
