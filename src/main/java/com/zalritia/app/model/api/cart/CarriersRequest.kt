/*
 * Request body that carries only the token AuthenticatedRequest requires.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.AuthenticatedRequest

data class CarriersRequest(override val token: String) : AuthenticatedRequest
