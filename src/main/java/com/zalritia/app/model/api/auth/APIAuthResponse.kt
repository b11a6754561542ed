/*
 * API response whose data, when present, is an AuthResponse holding the user and the tokens.
 */
package com.zalritia.app.model.api.auth

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APIAuthResponse(
        override val action: Action,
        override val data: AuthResponse?
) : APIResponse<AuthResponse>
