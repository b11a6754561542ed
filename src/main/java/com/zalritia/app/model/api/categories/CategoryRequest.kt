package com.zalritia.app.model.api.categories

import s6.b_2

/**
 * Only categoryId is required; active is true unless passed.
 */
data class CategoryRequest @JvmOverloads constructor(
    @b_2("id_category")
    val categoryId: Long,
    val active: Boolean = true
)
