/*
 * One product image as Gson reads it, made Serializable; each image carries both a standard link
 * from "img_link" and a WebP link from "img_link_webp", plus a legend and a position.
 */
package com.zalritia.app.model.api.products

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ProductImage(
    val cover: Boolean = false,
    @SerializedName("id_image")
    val id: Int,
    val legend: String,
    val position: Int,
    @SerializedName("img_link")
    val imageLink: String,
    @SerializedName("img_link_webp")
    val webpLink: String
): Serializable
