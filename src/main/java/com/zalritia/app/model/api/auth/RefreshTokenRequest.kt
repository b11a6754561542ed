package com.zalritia.app.model.api.auth

import com.google.gson.annotations.SerializedName

/**
 * Data class for refresh token request
 */
data class RefreshTokenRequest(
    @SerializedName("refresh_token") val refreshToken: String
)
