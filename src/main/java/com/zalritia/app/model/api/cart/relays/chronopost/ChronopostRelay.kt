/*
 * Maps one relay point from JSON onto the Relay interface through Gson, renaming French keys such
 * as identifiant, nom and localite to the interface's English properties. The last four properties
 * belong to this class alone: an active flag, optional lists of opening and closing periods, and a
 * map URL.
 */
package com.zalritia.app.model.api.cart.relays.chronopost

import com.zalritia.app.model.api.cart.relays.Relay
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields without running this constructor, so the null defaults matter only for Kotlin
 * callers; absent keys still yield null.
 */
data class ChronopostRelay(
    @SerializedName("identifiant") override val id: String,
    @SerializedName("typeDePoint") override val type: String,
    @SerializedName("nom") override val name: String,
    @SerializedName("accesPersonneMobiliteReduite") override val accessibility: Boolean,
    @SerializedName("adresse1") override val address1: String,
    @SerializedName("adresse2") override val address2: String,
    @SerializedName("adresse3") override val address3: String,
    @SerializedName("codePays") override val countryCode: String,
    @SerializedName("codePostal") override val postalCode: String,
    @SerializedName("coordGeolocalisationLatitude") override val latitude: Double,
    @SerializedName("coordGeolocalisationLongitude") override val longitude: Double,
    @SerializedName("distanceEnMetre") override val distance: Double,
    @SerializedName("localite") override val city: String,
    @SerializedName("poidsMaxi") override val maxWeight: Int,
    @SerializedName("indiceDeLocalisation") override val locationIndex: String,
    @SerializedName("actif") val active: Boolean,
    @SerializedName("listeHoraireOuverture") val openingSchedules: List<Schedule>? = null,
    @SerializedName("listePeriodeFermeture") val vacancySchedules: List<Schedule>? = null,
    @SerializedName("urlGoogleMaps") val mapUrl: String?
) : Relay
