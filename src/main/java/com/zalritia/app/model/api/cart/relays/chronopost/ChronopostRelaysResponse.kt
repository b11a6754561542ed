/*
 * Holds a relay search reply that Gson parses from JSON.
 */
package com.zalritia.app.model.api.cart.relays.chronopost

import com.google.gson.annotations.SerializedName

/**
 * The relays list and wsRequestId are nullable, so callers must handle replies that omit them.
 */
data class ChronopostRelaysResponse(
    val errorCode: Int,
    val errorMessage: String,
    @field:SerializedName(value = "listePointRelais")
    val relays: List<ChronopostRelay>?,
    @field:SerializedName(value = "qualiteReponse")
    val responseQuality: Int,
    val wsRequestId: String?
)
