package com.zalritia.app.model.api.products

import s6.b_2

/**
 * By default localeId is null and active is true, limiting results to active products.
 */
data class ProductRequest @JvmOverloads constructor(
    @b_2("id_product")
    val id: Long,
    @b_2("id_lang")
    val localeId: Int? = null,
    @b_2("only_active")
    val active: Boolean = true
)
