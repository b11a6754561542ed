package com.zalritia.app.model.api.cart.relays.colissimo

import s6.b_2

/**
 * Each property's name differs from the string key in its b_2 annotation.
 */
data class ColissimoVacancy(
    @b_2("calendarDeDebut")
    val start: Long,
    @b_2("calendarDeFin")
    val end: Long,
    @b_2("numero")
    val position: Int
)
