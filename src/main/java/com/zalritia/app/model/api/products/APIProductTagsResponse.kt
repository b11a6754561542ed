/*
 * Pairs an Action with an optional ProductTags payload as an APIResponse, so callers must check
 * data for null.
 */
package com.zalritia.app.model.api.products

import androidx.annotation.Keep

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

@Keep
data class APIProductTagsResponse(
    override val action: Action,
    override val data: ProductTags?
) : APIResponse<ProductTags>
