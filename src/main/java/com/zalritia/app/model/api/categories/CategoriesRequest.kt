package com.zalritia.app.model.api.categories

import s6.b_2

/**
 * Both fields have defaults, so CategoriesRequest() is valid; active is true unless passed.
 */
data class CategoriesRequest(
    @b_2("id_categories")
    val categoriesIds: List<Long>? = null,
    val active: Boolean = true
)
