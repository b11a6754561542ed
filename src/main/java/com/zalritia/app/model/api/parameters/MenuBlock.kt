/*
 * Holds one menu block as decoded by Gson from a JSON object, with fields grouped by the kind of
 * content a block carries: categories and manufacturers, suppliers, products, CMS pages and free
 * content. Each @SerializedName maps a snake_case JSON key to its property, while image, enabled,
 * title and content use their own names as keys. As a data class, two blocks are equal only when
 * every field matches.
 */
package com.zalritia.app.model.api.parameters

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so a non-null property such as title can
 * still hold null when its key is missing from the JSON. categoriesIds and imageUri are var and
 * can be changed after parsing, and equals and hashCode use the new values.
 */
data class MenuBlock(
    @SerializedName(value = "id_block")
    val id: Int,
    @SerializedName(value = "id_column")
    val columnId: Int,
    @SerializedName(value = "block_type")
    val type: BlockType,
    val image: String?,
    @SerializedName(value = "sort_order")
    val sortOrder: Int,
    val enabled: Boolean,

    // Categories and manufacturers data
    @SerializedName(value = "id_categories")
    var categoriesIds: String,
    @SerializedName(value = "order_by_category")
    val orderByCategory: String,
    @SerializedName(value = "id_manufacturers")
    val manufacturerIds: String,
    @SerializedName(value = "order_by_manufacturers")
    val orderByManufacturers: String,
    @SerializedName(value = "display_mnu_img")
    val displayImage: Boolean,
    @SerializedName(value = "display_mnu_name")
    val displayName: Boolean,
    @SerializedName(value = "display_mnu_inline")
    val displayInline: Boolean,

    // Suppliers data
    @SerializedName(value = "id_suppliers")
    val supplierIds: String,
    @SerializedName(value = "order_by_suppliers")
    val orderBySuppliers: String,
    @SerializedName(value = "display_suppliers_img")
    val displaySupplierImage: Boolean,
    @SerializedName(value = "display_suppliers_name")
    val displaySupplierName: Boolean,
    @SerializedName(value = "display_suppliers_inline")
    val displaySupplierInline: Boolean,

    // Products data
    @SerializedName(value = "product_type")
    val productType: String,
    @SerializedName(value = "id_products")
    val productIds: String,
    @SerializedName(value = "product_count")
    val productsCount: Int,

    // Cms data
    @SerializedName(value = "id_cmss")
    val cmsIds: String,

    // Content data
    @SerializedName(value = "display_title")
    val displayTitle: Boolean,
    @SerializedName(value = "show_description")
    val displayDescription: Boolean,
    @SerializedName(value = "show_clock")
    val displayClock: Boolean,

    val title: String,
    @SerializedName(value = "title_link")
    val path: String,
    @SerializedName(value = "id_link")
    val targetId: Long?,
    val content: String,
    @SerializedName(value = "image_link")
    var imageUri: String
) : java.io.Serializable
