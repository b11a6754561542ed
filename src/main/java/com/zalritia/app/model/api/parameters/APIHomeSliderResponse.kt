/*
 * Wraps a home slider reply as an APIResponse whose data is a HomeSliderItem list, or null.
 */
package com.zalritia.app.model.api.parameters

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APIHomeSliderResponse(
    override val action: Action,
    override val data: List<HomeSliderItem>?
): APIResponse<List<HomeSliderItem>?>
