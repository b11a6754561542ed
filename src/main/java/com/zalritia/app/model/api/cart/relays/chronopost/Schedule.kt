/*
 * Describes one day's opening hours for a relay, read from JSON through Gson.
 */
package com.zalritia.app.model.api.cart.relays.chronopost

import com.google.gson.annotations.SerializedName

/**
 * Because periods is typed Any?, Gson fills it with generic maps or lists rather than Period
 * objects.
 */
data class Schedule(
    @field:SerializedName(value = "horairesAsString")
    val scheduleString: String,
    @field:SerializedName(value = "jour")
    val dayOfWeek: Int,
    @field:SerializedName(value = "listeHoraireOuverture")
    val periods: Any?
)
