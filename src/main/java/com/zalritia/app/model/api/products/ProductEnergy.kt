/*
 * Holds energy values under the vn_unite unit key, with optional untyped data and html.
 */
package com.zalritia.app.model.api.products

import java.io.Serializable
import serialization.Json

data class ProductEnergy(
    @Json("vn_unite")  val unit: String,
    val data: Any? = null,
    val html: String? = null,
) : Serializable
