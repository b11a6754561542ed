/*
 * Describes one menu entry as read from JSON with Gson, with its link targets, display styling,
 * vertical-menu flags and the columns nested under it.
 */
package com.zalritia.app.model.api.parameters

import com.zalritia.app.model.api.common.LinkType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Menu(
    @SerializedName("id_menu") val id: Int,
    @SerializedName("sort_order") val sortOrder: Int,
    val enabled: Boolean,
    @SerializedName("enabled_vertical") val enabledVertical: Boolean,
    @SerializedName("menu_open_new_tab") val openNewTab: Boolean,
    @SerializedName("id_cms") val cmsId: Int,
    @SerializedName("id_manufacturer") val manufacturerId: Int,
    @SerializedName("id_supplier") val supplierId: Int,
    @SerializedName("id_category") val categoryId: Long,
    @SerializedName("link_type") val linkTpe: LinkType,
    @SerializedName("sub_menu_type") val subMenuType: SubMenuType,
    @SerializedName("sub_menu_max_width") val subMenuMaxWidth: String,
    @SerializedName("custom_class") val customClass: String,
    @SerializedName("menu_icon") val icon: String,
    @SerializedName("menu_img_link") val imageLink: String,
    @SerializedName("bubble_text_color") val textColor: String,
    @SerializedName("menu_item_width") val menuItemWidth: String,
    @SerializedName("tab_item_width") val tabItemWidth: String,
    @SerializedName("bubble_background_color") val bubbleBackgroundColor: String,
    @SerializedName("menu_ver_text_color") val verticalTextColor: String,
    @SerializedName("menu_ver_background_color") val verticalBackgroundColor: String,
    @SerializedName("background_image") val backgroundImage: String,
    @SerializedName("position_background") val backgroundPosition: String,
    @SerializedName("menu_ver_alway_show") val alwaysShowVertical: Boolean,
    @SerializedName("menu_ver_alway_open_first") val alwaysOpenFirst: Boolean,
    @SerializedName("menu_ver_hidden_border") val borderHidden: Boolean,
    @SerializedName("display_tabs_in_full_width") val displayTabsInFullWidth: Boolean,
    val title: String,
    val link: String,
    @SerializedName("bubble_text") val bubbleText: String,
    val columns: List<MenuColumn>,
    @SerializedName("menu_link") val menuLink: String
) : Serializable
