package com.zalritia.app.model.api.products

import java.io.Serializable

import s6.b_2

/**
 * cover defaults to false when not passed; other fields have no default.
 */
data class ProductImage(
    val cover: Boolean = false,
    @b_2("id_image")
    val id: Int,
    val legend: String,
    val position: Int,
    @b_2("img_link")
    val imageLink: String,
    @b_2("img_link_webp")
    val webpLink: String
): Serializable
