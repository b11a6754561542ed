/*
 * Request payload carrying a single non-null cart code string.
 */
package com.zalritia.app.model.api.cart

data class CartCodeRequest(
    val code: String
)
