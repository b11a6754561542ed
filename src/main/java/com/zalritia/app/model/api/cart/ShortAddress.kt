/*
 * Postal address mapped by Gson, where country uses the JSON key "Country:name" and gsm uses
 * phone_mobile.
 */
package com.zalritia.app.model.api.cart

import com.google.gson.annotations.SerializedName

data class ShortAddress(
    val lastname: String,
    val firstname: String,
    val address1: String,
    val address2: String,
    val postcode: String,
    val city: String,
    @SerializedName("Country:name") val country: String,
    @SerializedName("phone_mobile") val gsm: String
)
