/*
 * Wraps a menu reply as an APIResponse whose data is a list of Menu entries, or null.
 */
package com.zalritia.app.model.api.parameters

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APIMenuResponse(
    override val action: Action,
    override val data: List<Menu>?
): APIResponse<List<Menu>?>
