package com.zalritia.app.model.api.cart

import s6.b_2

/**
 * Every field is a non-null String, so a missing part needs an empty string.
 */
data class ShortAddress(
    val lastname: String,
    val firstname: String,
    val address1: String,
    val address2: String,
    val postcode: String,
    val city: String,
    @b_2("Country:name") val country: String,
    @b_2("phone_mobile") val gsm: String
)
