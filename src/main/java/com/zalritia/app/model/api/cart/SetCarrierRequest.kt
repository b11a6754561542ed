package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.AuthenticatedRequest
import s6.b_2

/**
 * Carrier ids are Ints here, while transaction and relay ids are Strings.
 */
data class SetCarrierRequest(
    @b_2("id_carrier")
    val carrierId: Int,
    override val token: String
) : AuthenticatedRequest
