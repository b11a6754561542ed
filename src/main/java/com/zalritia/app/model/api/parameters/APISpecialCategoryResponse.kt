/*
 * Wraps a special category reply as an APIResponse carrying a single SpecialCategory, or null.
 */
package com.zalritia.app.model.api.parameters

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APISpecialCategoryResponse(
    override val action: Action,
    override val data: SpecialCategory?
): APIResponse<SpecialCategory?>
