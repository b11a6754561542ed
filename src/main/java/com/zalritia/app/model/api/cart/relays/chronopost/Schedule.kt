package com.zalritia.app.model.api.cart.relays.chronopost

import s6.b_2

/**
 * periods is Any?, so callers must check its shape before use.
 */
data class Schedule(
    @field:b_2(value = "horairesAsString")
    val scheduleString: String,
    @field:b_2(value = "jour")
    val dayOfWeek: Int,
    @field:b_2(value = "listeHoraireOuverture")
    val periods: Any?
)
