package com.zalritia.app.model.api.parameters

import s6.b_2

/**
 * One block of a menu column; fields for every block type sit side by side. Id lists are held as
 * single Strings, not parsed here. Only image and targetId may be null. categoriesIds and imageUri
 * are var and count in equals and hashCode, so changing them changes the hash; avoid that while
 * the block sits in a hash-based set or map.
 */
data class MenuBlock(
    @b_2(value = "id_block")
    val id: Int,
    @b_2(value = "id_column")
    val columnId: Int,
    @b_2(value = "block_type")
    val type: BlockType,
    val image: String?,
    @b_2(value = "sort_order")
    val sortOrder: Int,
    val enabled: Boolean,

    // Categories and manufacturers data
    @b_2(value = "id_categories")
    var categoriesIds: String,
    @b_2(value = "order_by_category")
    val orderByCategory: String,
    @b_2(value = "id_manufacturers")
    val manufacturerIds: String,
    @b_2(value = "order_by_manufacturers")
    val orderByManufacturers: String,
    @b_2(value = "display_mnu_img")
    val displayImage: Boolean,
    @b_2(value = "display_mnu_name")
    val displayName: Boolean,
    @b_2(value = "display_mnu_inline")
    val displayInline: Boolean,

    // Suppliers data
    @b_2(value = "id_suppliers")
    val supplierIds: String,
    @b_2(value = "order_by_suppliers")
    val orderBySuppliers: String,
    @b_2(value = "display_suppliers_img")
    val displaySupplierImage: Boolean,
    @b_2(value = "display_suppliers_name")
    val displaySupplierName: Boolean,
    @b_2(value = "display_suppliers_inline")
    val displaySupplierInline: Boolean,

    // Products data
    @b_2(value = "product_type")
    val productType: String,
    @b_2(value = "id_products")
    val productIds: String,
    @b_2(value = "product_count")
    val productsCount: Int,

    // Cms data
    @b_2(value = "id_cmss")
    val cmsIds: String,

    // Content data
    @b_2(value = "display_title")
    val displayTitle: Boolean,
    @b_2(value = "show_description")
    val displayDescription: Boolean,
    @b_2(value = "show_clock")
    val displayClock: Boolean,

    val title: String,
    @b_2(value = "title_link")
    val path: String,
    @b_2(value = "id_link")
    val targetId: Long?,
    val content: String,
    @b_2(value = "image_link")
    var imageUri: String
) : java.io.Serializable
