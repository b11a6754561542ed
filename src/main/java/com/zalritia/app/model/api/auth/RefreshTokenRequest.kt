package com.zalritia.app.model.api.auth

import s6.b_2

/**
 * Data class for refresh token request
 */
data class RefreshTokenRequest(
    @b_2("refresh_token") val refreshToken: String
)
