/*
 * Holds one product record decoded from API JSON, with scalar stock, price, tax, shipping and text
 * fields, plus nested details, tags, images, features, shelf-life and price objects. Gson fills it
 * by matching JSON keys to the SerializedName values, and matches bare properties by their own
 * names. Because the class is Serializable, every nested type it holds must also be Serializable,
 * or serializing an instance that carries one fails. The computed link is built from two of the
 * decoded fields.
 */
package com.zalritia.app.model.api.products

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Each parameter without a default must be supplied, so the class has no no-argument constructor.
 * Unless an instance creator is registered, Gson then builds it without running the constructor.
 * In that case the defaults on width, height, depth, weight and productShelfLife are not applied
 * when their keys are absent, and non-null properties such as name or createdAt can end up holding
 * null if the JSON omits them. availableQuantity accepts either product_quantity or
 * stock_quantity; if both appear, Gson keeps the one it reads last. Equality and hashing cover
 * every constructor property, including the nested lists and the recursive accessories list of
 * further products.
 */
data class Product(
    @SerializedName(value = "id_product")
    val id: Long,

    @SerializedName(value = "id_supplier")
    val supplierId: Int,

    @SerializedName(value = "id_manufacturer")
    val manufacturerId: Int,

    @SerializedName(value = "id_category_default")
    val defaultCategoryId: Int,

    @SerializedName(value = "id_shop_default")
    val defaultShopId: Int,

    @SerializedName(value ="id_tax_rules_group")
    val taxRulesGroupId: Int,

    @SerializedName(value ="on_sale")
    val onSale: Boolean,

    @SerializedName(value ="online_only")
    val onlineOnly: Boolean,

    val ean13: String?,

    val isbn: String?,

    val upc: String?,

    val mpn: String?,

    val ecotax: Double?,

    val quantity: Int,

    @SerializedName(value = "minimal_quantity")
    val minimalQuantity: Int,

    @SerializedName(value = "low_stock_threshold")
    val lowStockThreshold: Int,

    @SerializedName(value = "low_stock_alert")
    val lowStockAlert: Int,

    val price: Double,

    @SerializedName(value = "wholesale_price")
    val wholesalePrice: Double,

    val unity: String,

    @SerializedName(value = "unit_price_ratio")
    val unitPriceRatio: Double,

    @SerializedName(value = "additional_shipping_cost")
    val additionalShippingCost: Double,

    val reference: String?,

    @SerializedName(value = "supplier_reference")
    val supplierReference: String?,

    val location: String?,

    val width: Double = 0.0,

    val height: Double = 0.0,

    val depth: Double = 0.0,

    val weight: Double = 0.0,

    @SerializedName(value = "out_of_stock")
    val outOfStock: Int,

    @SerializedName(value = "additional_delivery_times")
    val additionalDeliveryTimes: Int,

    @SerializedName(value = "quantity_discount")
    val quantityDiscount: Int,

    val customizable: Boolean,

    @SerializedName(value = "uploadable_files")
    val uploadableFiles: Int,

    @SerializedName(value = "text_fields")
    val textFields: Int,

    val active: Boolean,

    @SerializedName(value = "redirect_type")
    val redirectType: String?,

    @SerializedName(value = "id_type_redirected")
    val redirectedTypeId: Int,

    @SerializedName(value = "available_for_order")
    val availableForOrder: Boolean,

    @SerializedName(value = "available_date")
    val availableDate: Date?,

    @SerializedName(value = "show_condition")
    val showCondition: Boolean,

    val condition: String?,

    @SerializedName(value = "show_price")
    val showPrice: Boolean,

    val indexed: Boolean,

    val visibility: String?,

    @SerializedName(value = "cache_is_pack")
    val cacheIsPack: Boolean,

    @SerializedName(value = "cache_has_attachments")
    val cacheHasAttachments: Boolean,

    @SerializedName(value = "is_virtual")
    val isVirtual: Boolean,

    @SerializedName(value = "cache_default_attribute")
    val cacheDefaultAttribute: Int,

    @SerializedName(value = "date_add")
    val createdAt: Date,

    @SerializedName(value = "date_upd")
    val updatedAt: Date,

    @SerializedName(value = "advanced_stock_management")
    val advancedStockManagement: Boolean ,

    @SerializedName(value = "pack_stock_type")
    val packStockType: Int,

    val state: Int,

    @SerializedName(value = "id_shop")
    val shopId: Int,

    @SerializedName(value = "id_lang")
    val langId: Int,

    val description: String?,

    @SerializedName(value = "description_short")
    val shortDescription: String?,

    @SerializedName(value = "link_rewrite")
    val linkRewrite: String?,

    @SerializedName(value = "meta_description")
    val metaDescription: String?,

    @SerializedName(value = "meta_keywords")
    val metaKeywords: String?,

    @SerializedName(value = "meta_title")
    val metaTitle: String?,

    val name: String,

    @SerializedName(value = "available_now")
    val availableNow: String?,

    @SerializedName(value = "available_later")
    val availableLater: String?,

    @SerializedName(value = "delivery_in_stock")
    val deliveryInStock: String?,

    @SerializedName(value = "delivery_out_stock")
    val deliveryOutStock: String?,

    @SerializedName(value = "manufacturer_name")
    val manufacturerName: String?,

    @SerializedName(value = "supplier_name")
    val supplierName: String?,

    val rate: Float,

    @SerializedName(value = "tax_name")
    val taxName: String?,

    val details: ProductDetails?,

    @SerializedName(value = "id_product_attribute")
    val productAttributeId: Int?,

    @SerializedName(value = "id_customization")
    val customizationId: Int,

    val tags: ProductTags?,

    val nutriscore: String?,

    @SerializedName(value = "images_features")
    val imageFeatures: List<ProductFeature>?,

    val accessories: List<Product>?,

    @SerializedName("product_images")
    val images: List<ProductImage>?,

    @SerializedName("product_dlc")
    val productShelfLife: ProductShelfLife? = null,

    @SerializedName("product_quantity", alternate = ["stock_quantity"])
    val availableQuantity: Int?,

    @SerializedName(value = "product_price")
    val productPrice: ProductPrice?,

    @SerializedName(value = "price_with_reduction")
    val priceWithReduction: Float?,

    @SerializedName(value = "total_wt")
    val totalPrice: Float?

): Serializable {
    // The URL is rebuilt on each read and has no backing field, so Gson neither reads nor writes
    // it. For example, a linkRewrite of "red-apple" and an id of 42 end the URL in
    // "red-apple-42.html". A null linkRewrite is written into the string as the text "null".
    val link: String
        get() = "https://www.store.example/$linkRewrite-$id.html"
}
