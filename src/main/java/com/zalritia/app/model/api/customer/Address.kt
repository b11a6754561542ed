/*
 * Models a customer address that Gson reads and writes as JSON, with @SerializedName mapping each
 * property to its wire key. The id accepts either "id_address" or "id" on input. The class is
 * java.io.Serializable, and it also builds a NewAddress from a subset of its own fields.
 */
package com.zalritia.app.model.api.customer

import java.io.Serializable
import java.util.Date

import com.google.gson.annotations.SerializedName

data class Address @JvmOverloads constructor(
    @SerializedName(value = "id_address", alternate = ["id"]) val id: Int,
    @SerializedName("id_country") var countryId: Int = -1,
    @SerializedName("id_state") val stateId: Int = -1,
    @SerializedName("id_customer") val customerId: Int = -1,
    @SerializedName("id_manufacturer") val manufacturerId: Int = -1,
    @SerializedName("id_supplier") val supplierId: Int = -1,
    @SerializedName("id_warehouse") val warehouseId: Int = -1,
    var alias: String? = null,
    val company: String? = null,
    var lastname: String? = null,
    var firstname: String? = null,
    @SerializedName("address1") var part1: String? = null,
    @SerializedName("address2") var part2: String? = null,
    var postcode: String? = null,
    var city: String? = null,
    val other: String? = null,
    var phone: String? = null,
    @SerializedName("phone_mobile") var gsm: String? = null,
    @SerializedName("vat_number") val vatNumber: String? = null,
    val dni: String? = null,
    @SerializedName("date_add") val createdAt: Date = Date(),
    @SerializedName("date_upd") val updatedAt: Date = Date(),
    val active: Boolean = true,
    val deleted: Boolean = false,
    val country: String? = null,
    val state: String? = null,
    @SerializedName("state_iso") val stateISO: String? = null,
    @SerializedName("is_favorite") var isFavorite: Boolean = false,
    @SerializedName("is_favorite_billing") var isFavoriteBilling: Boolean = false,
) : Serializable {

    /**
     * NewAddress built from this Address's values at construction time
     **/
    val newAddress = NewAddress(
        countryId = countryId,
        alias = alias,
        company = company,
        lastname = lastname,
        firstname = firstname,
        part1 = part1,
        part2 = part2,
        postcode = postcode,
        city = city,
        gsm = gsm,
        isFavoriteBilling = isFavoriteBilling
    )
}
