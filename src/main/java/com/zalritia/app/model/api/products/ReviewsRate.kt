/*
 * Overall rating and review count, with the count read from JSON key nb_reviews; both default to
 * zero.
 */
package com.zalritia.app.model.api.products

import com.google.gson.annotations.SerializedName

data class ReviewsRate(val rate: Float = 0.0F, @SerializedName("nb_reviews") val count: Int = 0)
