package com.zalritia.app.model.api.products

import java.io.Serializable
import serialization.Json

/**
 * Product detail data
 */
data class ProductDetails(
    val id:Int,
    @Json("id_product") val productId: Long,
    @Json("titre_section_1") val firstSectionTitle: String,
    @Json("contenu_section_1") val firstSectionContent: String,
    @Json("titre_section_2") val secondSectionTitle: String,
    @Json("contenu_section_2") val secondSectionContent: String,
    @Json("valeurs_energetiques")  val energyValues: ProductEnergy? = null
) : Serializable
