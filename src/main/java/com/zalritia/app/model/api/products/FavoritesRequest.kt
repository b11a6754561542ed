/*
 * Request body that holds only the token AuthenticatedRequest requires, with no other parameters.
 */
package com.zalritia.app.model.api.products

import com.zalritia.app.model.api.AuthenticatedRequest

data class FavoritesRequest(
    override val token: String
) : AuthenticatedRequest
