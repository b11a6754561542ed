/*
 * Carries the action and an optional manufacturers payload, made of a total and a list, in the
 * shared response shape.
 */
package com.zalritia.app.model.api.manufacturers

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APIManufacturersResponse(
    override val action: Action,
    override val data: ManufacturersResponse?,
) : APIResponse<ManufacturersResponse>
