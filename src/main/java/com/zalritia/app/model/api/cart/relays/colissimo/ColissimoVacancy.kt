/*
 * Holds one Gson-mapped vacancy: French JSON keys become start and end Longs plus a position.
 */
package com.zalritia.app.model.api.cart.relays.colissimo

import com.google.gson.annotations.SerializedName

data class ColissimoVacancy(
    @SerializedName("calendarDeDebut")
    val start: Long,
    @SerializedName("calendarDeFin")
    val end: Long,
    @SerializedName("numero")
    val position: Int
)
