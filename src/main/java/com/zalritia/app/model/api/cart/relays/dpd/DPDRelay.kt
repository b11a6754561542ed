/*
 * Holds one DPD pickup point as a Relay, with @JsonField giving the JSON key wherever it differs
 * from the Kotlin property name, and keeps one list of opening-schedule strings per weekday
 * outside the Relay contract.
 */
package com.zalritia.app.model.api.cart.relays.dpd

import com.zalritia.app.model.api.cart.relays.Relay

import json.JsonField

/**
 * As a data class, equality, hashing and copy cover every field, the seven weekday lists included;
 * type, accessibility, maxWeight, locationIndex and the schedules fall back to empty, false or
 * zero when the constructor gets no value.
 */
data class DPDRelay(
    @JsonField("relay_id") override val id: String,
    @JsonField("typeDePoint") override val type: String = "",
    @JsonField("shop_name") override val name: String,
    override val accessibility: Boolean = false,
    override val address1: String,
    override val address2: String,
    override val address3: String,
    @JsonField("id_country") override val countryCode: String,
    @JsonField("postal_code") override val postalCode: String,
    @JsonField("coord_lat") override val latitude: Double,
    @JsonField("coord_long") override val longitude: Double,
    override val distance: Double,
    override val city: String,
    override val maxWeight: Int = 0,
    override val locationIndex: String = "",
    @JsonField("sunday") val openingSchedulesSunday: List<String> = listOf(),
    @JsonField("monday") val openingSchedulesMonday: List<String> = listOf(),
    @JsonField("tuesday") val openingSchedulesTuesday: List<String> = listOf(),
    @JsonField("wednesday") val openingSchedulesWednesday: List<String> = listOf(),
    @JsonField("thursday") val openingSchedulesThursday: List<String> = listOf(),
    @JsonField("friday") val openingSchedulesFriday: List<String> = listOf(),
    @JsonField("saturday") val openingSchedulesSaturday: List<String> = listOf()
) : Relay
