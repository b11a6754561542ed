package com.zalritia.app.model.api.notifications

import s6.b_2

/**
 * Same fields and b_2 values as DeleteFCMTokenRequest; it also carries no auth token.
 */
data class SetFCMTokenRequest(
    @b_2(value = "token_device")
    val fcmToken: String,
    @b_2(value = "id_device")
    val uuid: String,
)
