/*
 * Gson-mapped, serializable product feature: a nullable name and an image link read from the "img"
 * key.
 */
package com.zalritia.app.model.api.products

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ProductFeature (
    val name: String?,
    @SerializedName("img")
    val imageLink: String?
): Serializable
