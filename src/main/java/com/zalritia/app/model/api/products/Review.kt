/*
 * Holds one product review as read by Gson, with JSON key publish_date filling createdAt; the
 * review text and name fields are nullable.
 */
package com.zalritia.app.model.api.products

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Review(
    val rate: Float,
    @SerializedName("publish_date") val createdAt: Date,
    @SerializedName("review_date") val reviewDate: Date,
    @SerializedName("order_date") val orderDate: Date,
    val review: String? = null,
    val lastname: String? = null,
    val firstname: String? = null
) {

}
