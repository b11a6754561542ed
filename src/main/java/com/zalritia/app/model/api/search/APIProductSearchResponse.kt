/*
 * Fits a product search result into the shared APIResponse shape; data is nullable, so callers
 * must handle its absence.
 */
package com.zalritia.app.model.api.search

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APIProductSearchResponse(
    override val action: Action,
    override val data: ProductSearchResponse?
) : APIResponse<ProductSearchResponse>
