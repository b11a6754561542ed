/*
 * Models one manufacturer as read by Gson, which maps the snake_case JSON keys onto these Kotlin
 * property names.
 */
package com.zalritia.app.model.api.manufacturers

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * updatedAt is the only nullable field, defaulting to null; productsCount comes from nb_products
 * and imageLink from link_img.
 */
data class Manufacturer(
    @SerializedName("id_manufacturer")
    val id: Int,
    val name: String,
    @SerializedName("date_add")
    val createdAt: Date,
    @SerializedName("date_upd")
    val updatedAt: Date? = null,
    val active: Boolean,
    val description: String,
    @SerializedName("short_description")
    val shortDescription: String,
    @SerializedName("nb_products")
    val productsCount: Int,
    @SerializedName("link_img")
    val imageLink: String
)
