/*
 * Carries the action and an optional product list for one manufacturer, in the shared API response
 * shape.
 */
package com.zalritia.app.model.api.manufacturers

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action
import com.zalritia.app.model.api.products.Product

data class APIManufacturerProductsResponse(
    override val action: Action,
    override val data: List<Product>?,
) : APIResponse<List<Product>>
