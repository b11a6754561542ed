package com.zalritia.app.model.api.cart.relays.chronopost

import com.zalritia.app.model.api.cart.relays.Relay
import s6.b_2

/**
 * The schedule lists default to null, so readers must handle null. mapUrl is nullable but has no
 * default, so it must always be passed. active is not part of Relay.
 */
data class ChronopostRelay(
    @b_2("identifiant") override val id: String,
    @b_2("typeDePoint") override val type: String,
    @b_2("nom") override val name: String,
    @b_2("accesPersonneMobiliteReduite") override val accessibility: Boolean,
    @b_2("adresse1") override val address1: String,
    @b_2("adresse2") override val address2: String,
    @b_2("adresse3") override val address3: String,
    @b_2("codePays") override val countryCode: String,
    @b_2("codePostal") override val postalCode: String,
    @b_2("coordGeolocalisationLatitude") override val latitude: Double,
    @b_2("coordGeolocalisationLongitude") override val longitude: Double,
    @b_2("distanceEnMetre") override val distance: Double,
    @b_2("localite") override val city: String,
    @b_2("poidsMaxi") override val maxWeight: Int,
    @b_2("indiceDeLocalisation") override val locationIndex: String,
    @b_2("actif") val active: Boolean,
    @b_2("listeHoraireOuverture") val openingSchedules: List<Schedule>? = null,
    @b_2("listePeriodeFermeture") val vacancySchedules: List<Schedule>? = null,
    @b_2("urlGoogleMaps") val mapUrl: String?
) : Relay
