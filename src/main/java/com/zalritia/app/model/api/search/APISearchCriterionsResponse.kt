/*
 * Fits the search criterions result into the shared APIResponse shape; data is nullable, so
 * callers must handle its absence.
 */
package com.zalritia.app.model.api.search

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APISearchCriterionsResponse(
    override val action: Action,
    override val data: SearchCriterionsResponse?
) : APIResponse<SearchCriterionsResponse>
