/*
 * Request body naming one cart product by id, with optional attribute, customization and quantity,
 * under JsonName keys.
 */
package com.zalritia.app.model.api.cart

import json.JsonName

data class CartProductRequest(
    @field:JsonName("id_product") val productId: Long,
    @field:JsonName("id_product_attribute") val productAttributeId: Int? = null,
    @field:JsonName("id_customization") val customizationId: Int? = null,
    val quantity: Int? = null,

    val token: String?
)
