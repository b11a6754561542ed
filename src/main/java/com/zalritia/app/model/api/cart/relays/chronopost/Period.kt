/*
 * Holds one opening period, with its start and end kept as the raw strings from the JSON.
 */
package com.zalritia.app.model.api.cart.relays.chronopost

import com.google.gson.annotations.SerializedName

data class Period(
    @field:SerializedName(value = "debut")
    val start: String,
    @field:SerializedName(value = "fin")
    val end: String
)
