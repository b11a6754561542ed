package com.zalritia.app.model.api.parameters

import s6.b_2

/**
 * Equality compares blocks element by element, so block changes affect it.
 */
data class MenuColumn(
    @b_2("id_column")
    val id: Int,
    @b_2("id_menu")
    val menuId: Int,
    @b_2("id_tab")
    val tabId: Int,
    @b_2("is_breaker")
    val isBreaker: Boolean,
    @b_2("column_size")
    val columnSize: Int,
    @b_2("sort_order")
    val sortOrder: Int,
    val blocks: List<MenuBlock>
) : java.io.Serializable
