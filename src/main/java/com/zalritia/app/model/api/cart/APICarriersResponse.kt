package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action
import com.google.gson.annotations.SerializedName

/**
 * Data class for carriers response
 */
data class APICarriersResponse(
    override val action: Action,
    override val data: Map<Int, Map<String, Carriers>>? = null,
    @SerializedName("error_msg") val errorMessage: String? = null
): APIResponse<Map<Int, Map<String, Carriers>>>
