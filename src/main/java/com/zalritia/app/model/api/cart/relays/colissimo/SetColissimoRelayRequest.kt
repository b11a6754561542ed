/*
 * Bundles a relay point's identity, address, type, network and mobile number with a token; Gson
 * writes each field under its annotated French key.
 */
package com.zalritia.app.model.api.cart.relays.colissimo

import com.zalritia.app.model.api.AuthenticatedRequest
import com.google.gson.annotations.SerializedName

/**
 * The token lacks a SerializedName annotation, so its JSON key follows Gson's naming policy; it
 * satisfies AuthenticatedRequest.
 */
data class SetColissimoRelayRequest(
    @SerializedName("identifiant")
    val id: String,
    @SerializedName("nom")
    val name: String,
    @SerializedName("adresse1")
    val address1: String,
    @SerializedName("code_postal")
    val postalCode: String,
    @SerializedName("code_pays")
    val countryCode: String,
    @SerializedName("libelle_pays")
    val country: String,
    @SerializedName("localite")
    val city: String,
    @SerializedName("type_de_point")
    val type: String,
    @SerializedName("reseau")
    val network: String,
    @SerializedName("telephone_mobile")
    val gsm: String,
    override val token: String
): AuthenticatedRequest
