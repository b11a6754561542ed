/*
 * Carries the signed-in user, the access token and the refresh token, which is read from
 * refresh_token.
 */
package com.zalritia.app.model.api.auth

import com.google.gson.annotations.SerializedName

data class AuthResponse(

        val user: User,

        val token: String,

        @SerializedName("refresh_token")
        val refreshToken: String

)
