/*
 * Holds a non-null token, exposed through the AuthenticatedRequest interface.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.AuthenticatedRequest

data class CartSignatureRequest(override val token: String) : AuthenticatedRequest
