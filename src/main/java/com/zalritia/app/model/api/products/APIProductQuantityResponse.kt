/*
 * Pairs an Action with a nullable Int payload, so a missing value stays distinct from zero.
 */
package com.zalritia.app.model.api.products

import androidx.annotation.Keep

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

@Keep
data class APIProductQuantityResponse(
    override val action: Action,
    override val data: Int?
): APIResponse<Int?>
