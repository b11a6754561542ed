package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.AuthenticatedRequest
import s6.b_2

/**
 * Both fields are non-null, and token fulfils AuthenticatedRequest.
 */
data class PaypalCaptureRequest(
    @b_2("id_transaction")
    val transactionId: String,
    override val token: String
) : AuthenticatedRequest
