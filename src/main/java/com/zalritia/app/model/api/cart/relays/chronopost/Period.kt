package com.zalritia.app.model.api.cart.relays.chronopost

import s6.b_2

/**
 * start and end stay raw strings; nothing here parses or orders them.
 */
data class Period(
    @field:b_2(value = "debut")
    val start: String,
    @field:b_2(value = "fin")
    val end: String
)
