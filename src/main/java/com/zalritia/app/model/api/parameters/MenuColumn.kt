/*
 * Represents one menu column decoded by Gson, with the list of MenuBlock objects it contains. It
 * is Serializable, so Java serialization can write a column together with its blocks.
 */
package com.zalritia.app.model.api.parameters

import com.google.gson.annotations.SerializedName

data class MenuColumn(
    @SerializedName("id_column")
    val id: Int,
    @SerializedName("id_menu")
    val menuId: Int,
    @SerializedName("id_tab")
    val tabId: Int,
    @SerializedName("is_breaker")
    val isBreaker: Boolean,
    @SerializedName("column_size")
    val columnSize: Int,
    @SerializedName("sort_order")
    val sortOrder: Int,
    val blocks: List<MenuBlock>
) : java.io.Serializable
