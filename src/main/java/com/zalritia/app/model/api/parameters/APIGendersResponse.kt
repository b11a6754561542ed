/*
 * Wraps a genders reply as an APIResponse whose data maps integer keys to names, or is null.
 */
package com.zalritia.app.model.api.parameters

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APIGendersResponse(
    override val action: Action,
    override val data: Map<Int, String>?
): APIResponse<Map<Int, String>?>
