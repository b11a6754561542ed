/*
 * Holds an Action plus an optional Favorite list, which is left null when the payload is absent.
 */
package com.zalritia.app.model.api.products

import androidx.annotation.Keep

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

@Keep
data class APIFavoritesResponse(
    override val action: Action,
    override val data: List<Favorite>? = null
): APIResponse<List<Favorite>?>
