/*
 * Holds one shipping carrier record as read from JSON. Each snake_case key is tied to a Kotlin
 * property by a JsonField annotation on the backing field, and external_module_name is typed as
 * CarrierModule rather than a plain string.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.CarrierModule
import serialization.JsonField

/**
 * Nine properties are non-null with no default: seven flags plus shippingMethod and value. Every
 * constructor call, including one made while parsing, must supply them, and the rest fall back to
 * null. As a data class, equality and copy cover every property.
 */
data class Carrier(
    val id: Int? = null,
    @field:JsonField("id_reference") val refId: Int? = null,
    val name: String? = null,
    val url: String? = null,
    val delay: Map<Int, String>? = null,
    val active: Boolean,
    val deleted: Boolean,
    @field:JsonField("shipping_handling") val shippingHandling: Boolean,
    @field:JsonField("range_behavior") val rangeBehavior: Boolean? = null,
    @field:JsonField("is_module") val isModule: Boolean? = null,
    @field:JsonField("is_free") val freeShipping: Boolean,
    @field:JsonField("shipping_method") val shippingMethod: Int,
    @field:JsonField("shipping_external") val externalShipping: Boolean,
    @field:JsonField("external_module_name") val moduleName: CarrierModule? = null,
    @field:JsonField("need_range") val needRange: Boolean,
    val position: Int? = null,
    @field:JsonField("max_width") val maxWidth: Float? = null,
    @field:JsonField("max_height") val maxHeight: Float? = null,
    @field:JsonField("max_depth") val maxDepth: Float? = null,
    @field:JsonField("max_weight") val maxWeight: Float? = null,
    val grade: Int? = null,
    @field:JsonField("value_real") val value: Float,
    @field:JsonField("force_id") val forceId: Boolean
)
