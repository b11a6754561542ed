package com.zalritia.app.model.api.products

import com.zalritia.app.model.ProductImageFormat

import s6.b_2

/**
 * Leaving out format requests ProductImageFormat.HOME for the given product.
 */
data class ProductImagesRequest(
    @b_2("id_product")
    val productId: Long,
    val format: ProductImageFormat = ProductImageFormat.HOME
)
