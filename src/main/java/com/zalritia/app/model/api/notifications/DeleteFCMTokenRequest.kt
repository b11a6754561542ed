package com.zalritia.app.model.api.notifications

import s6.b_2

/**
 * Unlike UpdateFCMTokenRequest, this has no token and is not an AuthenticatedRequest.
 */
data class DeleteFCMTokenRequest(
    @b_2(value = "token_device")
    val fcmToken: String,
    @b_2(value = "id_device")
    val uuid: String,
)
