package com.zalritia.app.model.api.categories

import s6.b_2

/**
 * active defaults to true, so callers that leave it out get true.
 */
data class SubCategoriesRequest(
    @b_2("id_category") val categoryId: Int,
    val active: Boolean = true
)
