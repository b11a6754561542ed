/*
 * Request body that sends the Facebook access token under the JSON name access_token.
 */
package com.zalritia.app.model.api.auth

import com.google.gson.annotations.SerializedName

data class FacebookSignInTokenRequest(

        @SerializedName("access_token")
        val accessToken: String

)
