package com.zalritia.app.model.api.categories

import s6.b_2

import java.io.Serializable
import java.util.Date

/**
 * Serializable, so every field type must stay serializable. Date, String and primitives already
 * are.
 */
data class Category(
    @b_2("id_category")
    val id: Long,
    @b_2("id_parent")
    val parentId: Long,
    @b_2("id_shop_default")
    val defaultShopId: Int,
    @b_2("level_depth")
    val levelDepth: Int,
    @b_2("nleft")
    val nLeft: Int,
    @b_2("nright")
    val nRight: Int,
    val active: Boolean,
    @b_2("date_add")
    val createdAt: Date,
    @b_2("date_upd")
    val updatedAt: Date,
    val position: Int,
    @b_2("is_root_category")
    val isRoot: Boolean,
    @b_2("id_shop")
    val shopId: Int,
    @b_2("id_lang")
    val langId: Int,
    val name: String,
    val description: String,
    @b_2("nb_products")
    val productsCount: Int,
    @b_2("link_rewrite")
    val linkRewrite: String,
    @b_2("meta_title")
    val metaTitle: String,
    @b_2("meta_keywords")
    val metaKeywords: String,
    @b_2("meta_description")
    val metaDescription: String,
    @b_2("img_link")
    val imageLink: String
) : Serializable {

    /**
     * Long, matching the type of id, so they compare with it without conversion.
     */
    companion object {
        const val ZERO_WASTE_CATEGORY_ID = 981L
        const val GLUTEN_FREE_CATEGORY_ID = 299L
        const val STAR_CATEGORY_ID = 984L
        const val DISCOUNT_CATEGORY_ID = 986L
        const val FRESH_CATEGORY_ID = 147L
    }
}
