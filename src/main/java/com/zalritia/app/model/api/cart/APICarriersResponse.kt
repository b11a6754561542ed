package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action
import s6.b_2

/**
 * Data class for carriers response
 */
data class APICarriersResponse(
    override val action: Action,
    override val data: Map<Int, Map<String, Carriers>>? = null,
    @b_2("error_msg") val errorMessage: String? = null
): APIResponse<Map<Int, Map<String, Carriers>>>
