/*
 * Authenticated orders request that carries only the token, with no filter fields.
 */
package com.zalritia.app.model.api.orders

import com.zalritia.app.model.api.AuthenticatedRequest

data class OrdersRequest(override val token: String): AuthenticatedRequest
