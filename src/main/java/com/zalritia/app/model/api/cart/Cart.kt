/*
 * Models a cart as Gson reads it: address, currency, customer, shop and carrier ids, flags, dates,
 * discounts and a summary.
 */
package com.zalritia.app.model.api.cart

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Cart(
        val id: Int,
        @SerializedName("id_address_delivery") val deliveryAddressId: Int,
        @SerializedName("id_address_invoice") val invoiceAddressId: Int,
        @SerializedName("id_currency") val currencyId: Int,
        @SerializedName("id_customer") val customerId: Int,
        @SerializedName("id_guest") val guestId: Int,
        @SerializedName("id_lang") val langId: Int,
        @SerializedName("id_shop_group") val shopGroupId: Int,
        @SerializedName("id_shop") val shopId: Int,
        @SerializedName("id_carrier") val carrierId: Int,
        val recyclable: Boolean,
        val gift: Boolean,
        @SerializedName("gift_message") val giftMessage: String,
        @SerializedName("mobile_theme") val mobileTheme: Boolean,
        @SerializedName("delivery_option") val deliveryOption: String,
        @SerializedName("secure_key") val secureKey: String,
        @SerializedName("allow_seperated_package") val allowSeparatedPackage: Boolean,
        @SerializedName("date_add") val createdAt: Date,
        @SerializedName("date_upd") val updatedAt: Date,
        val discounts: MutableList<CartDiscount>,
        val summary: CartSummary,
        @SerializedName("has_fresh") val hasFresh: Boolean)
