package com.zalritia.app.model.api.notifications

import com.zalritia.app.model.api.AuthenticatedRequest
import s6.b_2

/**
 * token satisfies AuthenticatedRequest and is a separate value from fcmToken.
 */
data class UpdateFCMTokenRequest(
    override val token: String,
    @b_2(value = "token_device")
    val fcmToken: String,
    @b_2(value = "id_device")
    val uuid: String,
) : AuthenticatedRequest
