package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

/**
 * Data class for cart response
 */
data class APICartResponse(
    override val action: Action,
    override val data: Cart?
): APIResponse<Cart>
