/*
 * Request carrying only the token that AuthenticatedRequest requires.
 */
package com.zalritia.app.model.api.customer

import com.zalritia.app.model.api.AuthenticatedRequest

data class AddressesRequest(
    override val token: String
) : AuthenticatedRequest
