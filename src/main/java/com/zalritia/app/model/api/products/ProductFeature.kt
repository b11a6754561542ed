package com.zalritia.app.model.api.products

import java.io.Serializable

import s6.b_2

/**
 * Both fields are nullable, so a feature may lack a name or image.
 */
data class ProductFeature (
    val name: String?,
    @b_2("img")
    val imageLink: String?
): Serializable
