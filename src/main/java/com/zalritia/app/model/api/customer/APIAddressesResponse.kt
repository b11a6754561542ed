/*
 * Wraps an action with an optional list of addresses as an APIResponse.
 */
package com.zalritia.app.model.api.customer

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APIAddressesResponse(
    override val action: Action,
    override val data: List<Address>?
) : APIResponse<List<Address>>
