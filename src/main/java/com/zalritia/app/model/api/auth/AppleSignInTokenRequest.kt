/*
 * Request body for Apple sign-in, which Gson serializes under the names id_token, first_name and
 * last_name, with all fields non-null.
 */
package com.zalritia.app.model.api.auth

import com.google.gson.annotations.SerializedName

data class AppleSignInTokenRequest(

        @SerializedName("id_token")
        val tokenId: String,

        @SerializedName("first_name")
        val firstName: String,

        @SerializedName("last_name")
        val lastName: String
)
