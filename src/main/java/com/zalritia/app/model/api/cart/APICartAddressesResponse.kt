package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

/**
 * Data class for cart addresses response
 */
data class APICartAddressesResponse(
    override val action: Action,
    override val data: Void? = null
): APIResponse<Void?>
