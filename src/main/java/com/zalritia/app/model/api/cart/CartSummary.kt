/*
 * Holds a cart's addresses, products, discounts, carrier and price totals, read under the JsonName
 * keys, and derives a total item count from the product list. Most totals come in pairs, one with
 * tax and one without.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.api.products.Product
import json.JsonName

/**
 * Several Kotlin names differ from their JSON keys: total_products_wt maps to totalProducts,
 * total_products maps to totalProductsTaxExcluded, and delivery_state maps to delivered.
 */
data class CartSummary(
        val delivery: CartAddress,
        @field:JsonName("delivery_state") val delivered: Boolean,
        val invoice: CartAddress,
        @field:JsonName("invoice_state") val invoiceState: Boolean,
        @field:JsonName("formattedAddresses") val formattedAddresses: FormattedAddresses,
        val products: List<Product>,
        val discounts: List<CartDiscount>,
        @field:JsonName("is_virtual_cart") val isVirtualCart: Boolean,
        @field:JsonName("total_discounts") val totalDiscounts: Float,
        @field:JsonName("total_discounts_tax_exc") val totalDiscountsTaxExcluded: Float,
        @field:JsonName("total_wrapping") val totalWrapping: Float,
        @field:JsonName("total_wrapping_tax_exc") val totalWrappingTaxExcluded: Float,
        @field:JsonName("total_shipping") val totalShipping: Float,
        @field:JsonName("total_shipping_tax_exc") val totalShippingTaxExcluded: Float,
        @field:JsonName("total_products_wt") val totalProducts: Float,
        @field:JsonName("total_products") val totalProductsTaxExcluded: Float,
        @field:JsonName("total_price") val totalPrice: Float,
        @field:JsonName("total_tax") val totalTax: Float,
        @field:JsonName("total_price_without_tax") val totalPriceTaxExcluded: Float,
        @field:JsonName("is_multi_address_delivery") val isMultiAddressDelivery: Boolean,
        @field:JsonName("free_ship") val freeShipping: Boolean,
        val carrier: CartCarrier,
        @field:JsonName("gift_products") val gifts: List<Any>
) {
    // Sum of all product quantities, or null when the cart has no products.
    fun countProducts(): Int? {
        // Returning null separates an empty cart from one whose quantities add up to zero.
        if (products.isEmpty()) return null
        // For example, quantities 2 and 3 give 5, and the result stays an Int.
        return products.sumOf { product -> product.quantity }
    }
}
