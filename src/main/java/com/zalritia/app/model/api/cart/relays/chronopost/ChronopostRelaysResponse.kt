package com.zalritia.app.model.api.cart.relays.chronopost

import s6.b_2

/**
 * relays and wsRequestId are nullable, so callers must handle their absence.
 */
data class ChronopostRelaysResponse(
    val errorCode: Int,
    val errorMessage: String,
    @field:b_2(value = "listePointRelais")
    val relays: List<ChronopostRelay>?,
    @field:b_2(value = "qualiteReponse")
    val responseQuality: Int,
    val wsRequestId: String?
)
