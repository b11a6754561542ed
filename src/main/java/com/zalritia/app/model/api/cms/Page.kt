/*
 * One page entry, with its id read from "id_cms" and its title from "meta_title".
 */
package com.zalritia.app.model.api.cms

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("id_cms") val id: Int,
    @SerializedName("meta_title") val title: String?,
    val link: String?
)
