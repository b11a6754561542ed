/*
 * Holds one Colissimo pickup point as Gson reads it from JSON whose keys differ from the Kotlin
 * property names. Each `@SerializedName` maps a JSON key onto a property. The fields shared with
 * other carriers override members of `Relay`, so callers can treat every carrier's relay the same
 * way. The Colissimo-only fields, such as opening hours and closure data, sit beside them on this
 * class.
 */
package com.zalritia.app.model.api.cart.relays.colissimo

import com.zalritia.app.model.api.cart.relays.Relay
import com.google.gson.annotations.SerializedName

data class ColissimoRelay(
    @SerializedName("identifiant")
    override val id: String,
    @SerializedName("typeDePoint")
    override val type: String,
    @SerializedName("nom")
    override val name: String,
    @SerializedName("accesPersonneMobiliteReduite")
    override val accessibility: Boolean,
    @SerializedName("adresse1")
    override val address1: String,
    @SerializedName("adresse2")
    override val address2: String,
    @SerializedName("adresse3")
    override val address3: String,
    @SerializedName("codePays")
    override val countryCode: String,
    @SerializedName("codePostal")
    override val postalCode: String,
    @SerializedName("coordGeolocalisationLatitude")
    override val latitude: Double,
    @SerializedName("coordGeolocalisationLongitude")
    override val longitude: Double,
    @SerializedName("distanceEnMetre")
    override val distance: Double,
    @SerializedName("localite")
    override val city: String,
    @SerializedName("poidsMaxi")
    override val maxWeight: Int,
    @SerializedName("indiceDeLocalisation")
    override val locationIndex: String,
    @SerializedName("congesPartiel")
    val vacancy: Boolean,
    @SerializedName("congesTotal")
    val fullVacancy: Boolean,
    @SerializedName("horairesOuvertureDimanche")
    val openingSchedulesSunday: String,
    @SerializedName("horairesOuvertureLundi")
    val openingSchedulesMonday: String,
    @SerializedName("horairesOuvertureMardi")
    val openingSchedulesTuesday: String,
    @SerializedName("horairesOuvertureMercredi")
    val openingSchedulesWednesday: String,
    @SerializedName("horairesOuvertureJeudi")
    val openingSchedulesThursday: String,
    @SerializedName("horairesOuvertureVendredi")
    val openingSchedulesFriday: String,
    @SerializedName("horairesOuvertureSamedi")
    val openingSchedulesSaturday: String,
    @SerializedName("listeConges")
    val vacancies: List<ColissimoVacancy>,
    @SerializedName("periodeActiviteHoraireDeb")
    val activityStart: String,
    @SerializedName("periodeActiviteHoraireFin")
    val activityEnd: String,
    @SerializedName("langue")
    val lang: String,
    @SerializedName("libellePays")
    val country: String,
    val loanOfHandlingTool: Boolean,
    val parking: Boolean,
    @SerializedName("reseau")
    val network: String,
    var distributionSort: String,
    @SerializedName("lotAcheminement")
    val bundledDelivery: String,
    @SerializedName("versionPlanTri")
    val planSortVersion: String
) : Relay
