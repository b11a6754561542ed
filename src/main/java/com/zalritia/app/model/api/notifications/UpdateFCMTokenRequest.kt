/*
 * An authenticated body: token keeps its own name under Gson, while fcmToken and uuid become
 * token_device and id_device.
 */
package com.zalritia.app.model.api.notifications

import com.zalritia.app.model.api.AuthenticatedRequest
import com.google.gson.annotations.SerializedName

data class UpdateFCMTokenRequest(
    override val token: String,
    @SerializedName(value = "token_device")
    val fcmToken: String,
    @SerializedName(value = "id_device")
    val uuid: String,
) : AuthenticatedRequest
