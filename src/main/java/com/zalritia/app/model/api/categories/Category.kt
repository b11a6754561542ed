/*
 * Holds one category as Gson maps it from snake_case JSON keys through the SerializedName
 * annotations. It combines tree placement, per-shop and per-language text, meta fields and an
 * image link. It implements Serializable, and a few fixed category ids live in its companion.
 */
package com.zalritia.app.model.api.categories

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Gson parses createdAt and updatedAt with the date format its builder is given, and a string that
 * does not match makes the whole parse throw.
 */
data class Category(
    @SerializedName("id_category")
    val id: Long,
    @SerializedName("id_parent")
    val parentId: Long,
    @SerializedName("id_shop_default")
    val defaultShopId: Int,
    @SerializedName("level_depth")
    val levelDepth: Int,
    @SerializedName("nleft")
    val nLeft: Int,
    @SerializedName("nright")
    val nRight: Int,
    val active: Boolean,
    @SerializedName("date_add")
    val createdAt: Date,
    @SerializedName("date_upd")
    val updatedAt: Date,
    val position: Int,
    @SerializedName("is_root_category")
    val isRoot: Boolean,
    @SerializedName("id_shop")
    val shopId: Int,
    @SerializedName("id_lang")
    val langId: Int,
    val name: String,
    val description: String,
    @SerializedName("nb_products")
    val productsCount: Int,
    @SerializedName("link_rewrite")
    val linkRewrite: String,
    @SerializedName("meta_title")
    val metaTitle: String,
    @SerializedName("meta_keywords")
    val metaKeywords: String,
    @SerializedName("meta_description")
    val metaDescription: String,
    @SerializedName("img_link")
    val imageLink: String
) : Serializable {

    /**
     * These fixed ids are Long, like id, so they compare with it directly and need no conversion.
     */
    companion object {
        const val ZERO_WASTE_CATEGORY_ID = 981L
        const val GLUTEN_FREE_CATEGORY_ID = 299L
        const val STAR_CATEGORY_ID = 984L
        const val DISCOUNT_CATEGORY_ID = 986L
        const val FRESH_CATEGORY_ID = 147L
    }
}
