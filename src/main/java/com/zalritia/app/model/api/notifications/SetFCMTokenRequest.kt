package com.zalritia.app.model.api.notifications

import com.google.gson.annotations.SerializedName

/**
 * Same fields and SerializedName values as DeleteFCMTokenRequest; it also carries no auth token.
 */
data class SetFCMTokenRequest(
    @SerializedName(value = "token_device")
    val fcmToken: String,
    @SerializedName(value = "id_device")
    val uuid: String,
)
