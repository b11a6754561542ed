/*
 * Request body for a category's subcategories; the id is sent as "id_category" and active defaults
 * to true.
 */
package com.zalritia.app.model.api.categories

import com.google.gson.annotations.SerializedName

data class SubCategoriesRequest(
    @SerializedName("id_category") val categoryId: Int,
    val active: Boolean = true
)
