/*
 * Wraps a countries reply as an APIResponse whose data maps integer keys to Country records, or is
 * null.
 */
package com.zalritia.app.model.api.parameters

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APICountriesResponse(
    override val action: Action,
    override val data: Map<Int, Country>?
): APIResponse<Map<Int, Country>?>
