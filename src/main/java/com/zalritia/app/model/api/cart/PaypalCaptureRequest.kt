/*
 * Carries a PayPal transaction id, written by Gson under id_transaction, plus the token
 * AuthenticatedRequest requires.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.AuthenticatedRequest
import com.google.gson.annotations.SerializedName

data class PaypalCaptureRequest(
    @SerializedName("id_transaction")
    val transactionId: String,
    override val token: String
) : AuthenticatedRequest
