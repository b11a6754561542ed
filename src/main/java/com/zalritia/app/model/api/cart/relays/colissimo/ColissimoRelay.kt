package com.zalritia.app.model.api.cart.relays.colissimo

import com.zalritia.app.model.api.cart.relays.Relay

/**
 * Relay pickup point from Colissimo. The shared Relay fields come first, then carrier-only data
 * such as vacation flags, one raw opening-hours string per weekday, and the vacation list.
 * distributionSort is the only var. Because data class equals and hashCode cover every constructor
 * property, changing it alters both, so an instance already stored in a HashSet or used as a
 * HashMap key can no longer be found.
 */
data class ColissimoRelay(
    @s6.b_2("identifiant")
    override val id: String,
    @s6.b_2("typeDePoint")
    override val type: String,
    @s6.b_2("nom")
    override val name: String,
    @s6.b_2("accesPersonneMobiliteReduite")
    override val accessibility: Boolean,
    @s6.b_2("adresse1")
    override val address1: String,
    @s6.b_2("adresse2")
    override val address2: String,
    @s6.b_2("adresse3")
    override val address3: String,
    @s6.b_2("codePays")
    override val countryCode: String,
    @s6.b_2("codePostal")
    override val postalCode: String,
    @s6.b_2("coordGeolocalisationLatitude")
    override val latitude: Double,
    @s6.b_2("coordGeolocalisationLongitude")
    override val longitude: Double,
    @s6.b_2("distanceEnMetre")
    override val distance: Double,
    @s6.b_2("localite")
    override val city: String,
    @s6.b_2("poidsMaxi")
    override val maxWeight: Int,
    @s6.b_2("indiceDeLocalisation")
    override val locationIndex: String,
    @s6.b_2("congesPartiel")
    val vacancy: Boolean,
    @s6.b_2("congesTotal")
    val fullVacancy: Boolean,
    @s6.b_2("horairesOuvertureDimanche")
    val openingSchedulesSunday: String,
    @s6.b_2("horairesOuvertureLundi")
    val openingSchedulesMonday: String,
    @s6.b_2("horairesOuvertureMardi")
    val openingSchedulesTuesday: String,
    @s6.b_2("horairesOuvertureMercredi")
    val openingSchedulesWednesday: String,
    @s6.b_2("horairesOuvertureJeudi")
    val openingSchedulesThursday: String,
    @s6.b_2("horairesOuvertureVendredi")
    val openingSchedulesFriday: String,
    @s6.b_2("horairesOuvertureSamedi")
    val openingSchedulesSaturday: String,
    @s6.b_2("listeConges")
    val vacancies: List<ColissimoVacancy>,
    @s6.b_2("periodeActiviteHoraireDeb")
    val activityStart: String,
    @s6.b_2("periodeActiviteHoraireFin")
    val activityEnd: String,
    @s6.b_2("langue")
    val lang: String,
    @s6.b_2("libellePays")
    val country: String,
    val loanOfHandlingTool: Boolean,
    val parking: Boolean,
    @s6.b_2("reseau")
    val network: String,
    var distributionSort: String,
    @s6.b_2("lotAcheminement")
    val bundledDelivery: String,
    @s6.b_2("versionPlanTri")
    val planSortVersion: String
) : Relay
