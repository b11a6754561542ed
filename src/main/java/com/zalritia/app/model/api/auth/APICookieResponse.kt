/*
 * API response whose data is a raw Gson JsonElement, imported under the alias o_2, and may be
 * null.
 */
package com.zalritia.app.model.api.auth

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action
import com.google.gson.JsonElement as o_2

data class APICookieResponse(
        override val action: Action,
        override val data: o_2?
) : APIResponse<o_2>
