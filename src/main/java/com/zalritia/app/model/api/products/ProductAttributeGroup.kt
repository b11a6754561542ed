/*
 * Describes one attribute group, with Gson renaming keys such as public_name to title and
 * group_type to type. Implementing Serializable lets instances be written with Java serialization,
 * for example into an Android Bundle.
 */
package com.zalritia.app.model.api.products

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ProductAttributeGroup(
    @SerializedName("id_attribute_group") val id: Int,
    val name: String,
    @SerializedName("is_color_group")
    val isColorGroup: Boolean,
    @SerializedName("group_type") val type: String,
    val position: Int,
    @SerializedName("id_lang")
    val langId: Int,
    @SerializedName("public_name") val title: String
) : Serializable
