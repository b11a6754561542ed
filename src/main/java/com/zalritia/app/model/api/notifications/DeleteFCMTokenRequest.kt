/*
 * A Gson body that sends fcmToken as token_device and uuid as id_device, with no auth token.
 */
package com.zalritia.app.model.api.notifications

import com.google.gson.annotations.SerializedName

data class DeleteFCMTokenRequest(
    @SerializedName(value = "token_device")
    val fcmToken: String,
    @SerializedName(value = "id_device")
    val uuid: String,
)
