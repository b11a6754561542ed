package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

/**
 * Data class for cart signature response
 */
data class APICartSignatureResponse(
    override val action: Action,
    override val data: String? = null
): APIResponse<String>
