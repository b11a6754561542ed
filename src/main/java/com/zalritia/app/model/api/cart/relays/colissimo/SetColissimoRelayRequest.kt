package com.zalritia.app.model.api.cart.relays.colissimo

import com.zalritia.app.model.api.AuthenticatedRequest
import s6.b_2

/**
 * Every relay field is a non-null String, so each must be supplied; token overrides
 * AuthenticatedRequest and carries no b_2 key.
 */
data class SetColissimoRelayRequest(
    @b_2("identifiant")
    val id: String,
    @b_2("nom")
    val name: String,
    @b_2("adresse1")
    val address1: String,
    @b_2("code_postal")
    val postalCode: String,
    @b_2("code_pays")
    val countryCode: String,
    @b_2("libelle_pays")
    val country: String,
    @b_2("localite")
    val city: String,
    @b_2("type_de_point")
    val type: String,
    @b_2("reseau")
    val network: String,
    @b_2("telephone_mobile")
    val gsm: String,
    override val token: String
): AuthenticatedRequest
