package com.zalritia.app.model.api.auth

import com.google.gson.annotations.SerializedName

/**
 * Data class for logout request
 */
data class LogoutRequest(
    @SerializedName("refresh_token") val refreshToken: String
)
