package com.zalritia.app.model.api.parameters

import s6.b_2

/**
 * Only callPrefix has a default, so it alone can be omitted when constructing; zipCodeFormat is
 * nullable but must be passed. Equality compares every field.
 */
data class Country(
    @b_2("id_country") val id: Int,
    @b_2("id_lang") val langId: Int,
    val name: String,
    @b_2("id_zone") val zoneId: Int,
    @b_2("id_currency") val currencyId: Int,
    @b_2("iso_code") val isoCode: String,
    @b_2("call_prefix") val callPrefix: String? = null,
    val active: Boolean,
    @b_2("contains_states") val containsStates: Boolean,
    @b_2("need_identification_number") val needIdentificationNumber: Boolean,
    @b_2("need_zip_code") val needZipCode: Boolean,
    @b_2("zip_code_format") val zipCodeFormat: String?,
    @b_2("display_tax_label") val displayTaxLabel: Boolean,
    val country: String,
    val zone: String,
)
