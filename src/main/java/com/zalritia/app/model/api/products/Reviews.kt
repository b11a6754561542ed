/*
 * Pairs a product's review list with its overall rating; the defaults give an empty list and a
 * zero rating.
 */
package com.zalritia.app.model.api.products

data class Reviews(val reviews: List<Review> = emptyList(), val reviewsRate: ReviewsRate? = ReviewsRate())
