/*
 * Order slips request that carries only the token, with no slip id.
 */
package com.zalritia.app.model.api.orders

import com.zalritia.app.model.api.AuthenticatedRequest

data class OrdersSlipRequest(override val token: String): AuthenticatedRequest
