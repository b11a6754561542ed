/*
 * Holds one address record from the cart API as Gson maps it: annotated properties take the API's
 * snake_case keys, the rest keep their own names, and nearly every value is optional.
 */
package com.zalritia.app.model.api.cart

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor Gson can call, and keys
 * missing from the JSON stay null or false; shopListId is typed Any?, so Gson fills it with
 * whatever JSON shape arrives.
 */
data class CartAddress(
    val id: Int? = null,

    @SerializedName("id_customer")
    val customerId: Int? = null,

    @SerializedName("id_manufacturer")
    val manufacturerId: Int? = null,

    @SerializedName("id_supplier")
    val supplierId: Int? = null,

    @SerializedName("id_warehouse")
    val warehouseId: Int? = null,

    @SerializedName("id_country")
    val countryId: Int? = null,

    @SerializedName("id_state")
    val stateId: Int? = null,

    val country: String? = null,
    val alias: String? = null,
    val company: String? = null,
    val lastname: String? = null,
    val firstname: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val postcode: String? = null,
    val city: String? = null,
    val other: String? = null,
    val phone: String? = null,

    @SerializedName("phone_mobile")
    val gsm: String? = null,

    @SerializedName("vat_number")
    val vatNumber: String? = null,

    val dni: String? = null,

    @SerializedName("date_add")
    val createdAt: Date? = null,

    @SerializedName("date_upd")
    val updatedAt: Date? = null,

    val deleted: Boolean = false,

    @SerializedName("id_shop_list")
    val shopListId: Any? = null,

    @SerializedName("force_id")
    val forceId: Boolean = false
) : Serializable
