/*
 * Carries only a nullable token and does not implement AuthenticatedRequest.
 */
package com.zalritia.app.model.api.cart

data class CartRequest(
    val token: String?
)
