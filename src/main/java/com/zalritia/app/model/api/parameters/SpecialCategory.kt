package com.zalritia.app.model.api.parameters

import s6.b_2

/**
 * show is an Int, unlike randomize; no range is enforced here.
 */
data class SpecialCategory(
    val show: Int,
    @b_2(value = "id_category")
    val categoryId: Long,
    val randomize: Boolean,
    val count: Int
)
