/*
 * Wraps an action with the optional content of one page, as an APIResponse of PageContent.
 */
package com.zalritia.app.model.api.cms

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APIPageContentResponse(
    override val action: Action,
    override val data: PageContent?
) : APIResponse<PageContent>
