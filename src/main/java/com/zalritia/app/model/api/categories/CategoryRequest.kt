/*
 * Body for one id_category; @JvmOverloads gives Java a constructor that omits active.
 */
package com.zalritia.app.model.api.categories

import com.google.gson.annotations.SerializedName

data class CategoryRequest @JvmOverloads constructor(
    @SerializedName("id_category")
    val categoryId: Long,
    val active: Boolean = true
)
