/*
 * Holds one country record, where SerializedName maps the snake_case JSON keys, such as id_country
 * and iso_code, onto camelCase properties.
 */
package com.zalritia.app.model.api.parameters

import com.google.gson.annotations.SerializedName

/**
 * In Kotlin calls, only callPrefix may be omitted and then defaults to null; zipCodeFormat is also
 * nullable but has no default, and every other property is non-null.
 */
data class Country(
    @SerializedName("id_country") val id: Int,
    @SerializedName("id_lang") val langId: Int,
    val name: String,
    @SerializedName("id_zone") val zoneId: Int,
    @SerializedName("id_currency") val currencyId: Int,
    @SerializedName("iso_code") val isoCode: String,
    @SerializedName("call_prefix") val callPrefix: String? = null,
    val active: Boolean,
    @SerializedName("contains_states") val containsStates: Boolean,
    @SerializedName("need_identification_number") val needIdentificationNumber: Boolean,
    @SerializedName("need_zip_code") val needZipCode: Boolean,
    @SerializedName("zip_code_format") val zipCodeFormat: String?,
    @SerializedName("display_tax_label") val displayTaxLabel: Boolean,
    val country: String,
    val zone: String,
)
