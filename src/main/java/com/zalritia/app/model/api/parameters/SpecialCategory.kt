/*
 * Gson model of a category to show, with a randomize flag and an item count.
 */
package com.zalritia.app.model.api.parameters

import com.google.gson.annotations.SerializedName

data class SpecialCategory(
    val show: Int,
    @SerializedName(value = "id_category")
    val categoryId: Long,
    val randomize: Boolean,
    val count: Int
)
