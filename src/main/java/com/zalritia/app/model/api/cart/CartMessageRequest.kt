/*
 * Pairs a cart message with the token that AuthenticatedRequest requires.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.AuthenticatedRequest

data class CartMessageRequest(
    override val token: String,
    val message: String
) : AuthenticatedRequest
