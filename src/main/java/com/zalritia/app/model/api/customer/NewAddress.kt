/*
 * Holds address data without an id or token. Every field has a default, so it can be built empty
 * and then filled through its var properties; countryId defaults to -1.
 */
package com.zalritia.app.model.api.customer

import java.io.Serializable
import serialization.FieldName

data class NewAddress(
    @field:FieldName("id_country")
    val countryId: Int = -1,

    var alias: String? = null,
    val company: String? = null,

    var lastname: String? = null,
    var firstname: String? = null,

    @field:FieldName("address1")
    var part1: String? = null,

    @field:FieldName("address2")
    var part2: String? = null,

    var postcode: String? = null,
    var city: String? = null,

    @field:FieldName("phone_mobile")
    val gsm: String? = null,

    @field:FieldName("is_favorite_billing")
    var isFavoriteBilling: Boolean = false
) : Serializable
