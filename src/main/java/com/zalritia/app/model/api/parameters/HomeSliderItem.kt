/*
 * Holds one home slider entry as read from API JSON by Gson, with no logic of its own. Each
 * property is filled from the JSON key named in its SerializedName annotation, or from the key
 * equal to the property name when it has none. The class therefore spells out the whole mapping
 * between the response and the app.
 */
package com.zalritia.app.model.api.parameters

import com.google.gson.annotations.SerializedName
import com.zalritia.app.model.api.common.Link

/**
 * Images and sizes come in three tiers, mapped by key suffix: no suffix for the full size, _sm for
 * the Medium properties and _xs for the Small ones. This holds for the multi-language images and
 * again for the defaults. The link property stays null whenever the response carries no lien
 * object.
 */
data class HomeSliderItem(
    @SerializedName("id_st_swiper")
    val id: Int,
    @SerializedName("id_st_swiper_group")
    val groupId: Int,
    @SerializedName("new_window")
    val newWindow: Boolean,
    @SerializedName("text_position")
    val textPosition: Int,
    @SerializedName("text_align")
    val textAlign: Int,
    @SerializedName("text_color")
    val textColor: String,
    @SerializedName("text_bg")
    val textBackgroundColor: String,
    val active: Boolean,
    val position: Int,
    @SerializedName("isbanner")
    val isBanner: Boolean,
    @SerializedName("hide_text_on_mobile")
    val hideTextOnMobile: Boolean,
    @SerializedName("text_animation")
    val textAnimation: Int,
    @SerializedName("btn_color")
    val buttonColor: String,
    @SerializedName("btn_bg")
    val buttonBackgroundColor: String,
    @SerializedName("btn_hover_color")
    val buttonHoverColor: String,
    @SerializedName("btn_hover_bg")
    val buttonHoverBackgroundColor: String,
    @SerializedName("text_width")
    val textWidth: Int,
    @SerializedName("content_width")
    val contentWidth: Int,
    @SerializedName("id_lang")
    val langId: Int,

    val url: String,
    val description: String,
    val title: String,

    @SerializedName("image_multi_lang")
    val imageMultiLang: String,
    @SerializedName("image_multi_lang_sm")
    val imageMultiLangMedium: String,
    @SerializedName("image_multi_lang_xs")
    val imageMultiLangSmall: String,
    @SerializedName("image_lang_default")
    val image: String,
    @SerializedName("image_lang_default_sm")
    val imageMedium: String,
    @SerializedName("image_lang_default_xs")
    val imageSmall: String,

    val width: Int,
    @SerializedName("width_sm")
    val mediumWidth: Int,
    @SerializedName("width_xs")
    val smallWidth: Int,

    val height: Int,
    @SerializedName("height_sm")
    val mediumHeight: Int,
    @SerializedName("height_xs")
    val smallHeight: Int,

    @SerializedName("lien") // renommé en 'link'
    val link: Link? = null
)
