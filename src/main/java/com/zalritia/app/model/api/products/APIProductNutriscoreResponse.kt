/*
 * Carries an Action and a nullable String payload, which callers must supply because there is no
 * default.
 */
package com.zalritia.app.model.api.products

import androidx.annotation.Keep

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

@Keep
data class APIProductNutriscoreResponse(
    override val action: Action,
    override val data: String?,
): APIResponse<String?>
