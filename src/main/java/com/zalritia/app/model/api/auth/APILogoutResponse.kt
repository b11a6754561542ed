/*
 * API response that carries an action and an optional String as its data.
 */
package com.zalritia.app.model.api.auth

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APILogoutResponse(override val action: Action, override val data: String?) : APIResponse<String>
