/*
 * Wraps an action with an optional string payload, which defaults to null when none is given.
 */
package com.zalritia.app.model.api.customer

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APILostPasswordResponse(
    override val action: Action,
    override val data: String? = null
) : APIResponse<String>
