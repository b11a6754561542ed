/*
 * Wraps an action with an optional list of pages as an APIResponse.
 */
package com.zalritia.app.model.api.cms

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APIPagesResponse(
    override val action: Action,
    override val data: List<Page>?
) : APIResponse<List<Page>>
