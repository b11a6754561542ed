/*
 * Request body with optional category ids sent as id_categories, and active defaulting to true.
 */
package com.zalritia.app.model.api.categories

import com.google.gson.annotations.SerializedName

data class CategoriesRequest(
    @SerializedName("id_categories")
    val categoriesIds: List<Long>? = null,
    val active: Boolean = true
)
