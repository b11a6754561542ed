/*
 * Holds one favorite record, with Gson mapping snake_case keys such as id_st_loved_product,
 * loved_count and date_add onto camelCase properties. Only product has a default value (null), so
 * it is the one argument a constructor call may omit.
 */
package com.zalritia.app.model.api.products

import java.util.Date

import com.google.gson.annotations.SerializedName

data class Favorite(
    @SerializedName("id_st_loved_product") val id: Int,
    val type: Int,
    @SerializedName("id_customer") val customerId: Int,
    @SerializedName("id_guest") val guestId: Int,
    @SerializedName("id_source") val sourceId: Long,
    @SerializedName("id_shop") val shopId: Int,
    @SerializedName("loved_count") val count: Int,
    @SerializedName("date_add") val createdAt: Date,
    @SerializedName("date_upd") val updatedAt: Date,
    @SerializedName("img_link") val imageLink: String,
    val product: FavoriteProduct? = null,
)
