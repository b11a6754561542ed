/*
 * Request object holding only the token that AuthenticatedRequest requires.
 */
package com.zalritia.app.model.api.customer

import com.zalritia.app.model.api.AuthenticatedRequest

data class VouchersRequest(
    override val token: String
) : AuthenticatedRequest
