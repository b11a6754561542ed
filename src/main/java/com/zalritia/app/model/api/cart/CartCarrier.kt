/*
 * Holds one shipping carrier for a cart. The @field:JsonKey annotations put snake_case key names
 * on the backing fields, so those keys differ from the Kotlin property names. For example,
 * "value_real" fills value, and "external_module_name" is read as a CarrierModule.
 */
package com.zalritia.app.model.api.cart

import com.zalritia.app.model.CarrierModule
import serialization.JsonKey

/**
 * Every nullable property defaults to null, so callers may omit it. The nine non-null ones have no
 * default and must always be passed: active, deleted, shippingHandling, freeShipping,
 * shippingMethod, externalShipping, needRange, value and forceId.
 */
data class CartCarrier(
    val id: Int? = null,
    @field:JsonKey("id_reference")
    val refId: Int? = null,
    val name: String? = null,
    val url: String? = null,
    val delay: String? = null,
    val active: Boolean,
    val deleted: Boolean,
    @field:JsonKey("shipping_handling")
    val shippingHandling: Boolean,
    @field:JsonKey("range_behavior")
    val rangeBehavior: Boolean? = null,
    @field:JsonKey("is_module")
    val isModule: Boolean? = null,
    @field:JsonKey("is_free")
    val freeShipping: Boolean,
    @field:JsonKey("shipping_method")
    val shippingMethod: Int,
    @field:JsonKey("shipping_external")
    val externalShipping: Boolean,
    @field:JsonKey("external_module_name")
    val moduleName: CarrierModule? = null,
    @field:JsonKey("need_range")
    val needRange: Boolean,
    val position: Int? = null,
    @field:JsonKey("max_width")
    val maxWidth: Float? = null,
    @field:JsonKey("max_height")
    val maxHeight: Float? = null,
    @field:JsonKey("max_depth")
    val maxDepth: Float? = null,
    @field:JsonKey("max_weight")
    val maxWeight: Float? = null,
    val grade: Int? = null,
    @field:JsonKey("value_real")
    val value: Float,
    @field:JsonKey("force_id")
    val forceId: Boolean
)
