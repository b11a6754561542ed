/*
 * Holds a non-null token for AuthenticatedRequest, the same shape as CartSignatureRequest.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.AuthenticatedRequest

data class ClearCartRequest(
        override val token: String
): AuthenticatedRequest
