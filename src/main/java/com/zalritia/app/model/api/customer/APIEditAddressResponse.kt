/*
 * Reports an address edit through its action alone; Void data can only ever be null.
 */
package com.zalritia.app.model.api.customer

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APIEditAddressResponse(
    override val action: Action,
    override val data: Void? = null
) : APIResponse<Void>
