/*
 * Pairs an Action with an optional Reviews payload as an APIResponse, so callers must handle null
 * data.
 */
package com.zalritia.app.model.api.products

import androidx.annotation.Keep

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

@Keep
data class APIProductReviewsResponse(
    override val action: Action,
    override val data: Reviews?
) : APIResponse<Reviews>
