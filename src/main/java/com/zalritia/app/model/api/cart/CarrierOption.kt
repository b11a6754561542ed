/*
 * Describes one shipping choice for a cart: prices with and without tax, the full Carrier under
 * the JSON key instance, and the package and product lists it covers.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.CarrierRelay
import com.zalritia.app.model.api.products.Product
import serialization.JsonField

/**
 * Only logo and relay may be absent, and the nested Carrier still needs its own required fields.
 */
data class CarrierOption(
    @field:JsonField("price_with_tax") val priceWithTax: Float,
    @field:JsonField("price_without_tax") val priceWithoutTax: Float,
    @field:JsonField("instance") val carrier: Carrier,
    @field:JsonField("package_list") val packages: List<Int>,
    @field:JsonField("product_list") val products: List<Product>,
    val logo: String? = null,
    @field:JsonField("relais") val relay: CarrierRelay? = null
)
