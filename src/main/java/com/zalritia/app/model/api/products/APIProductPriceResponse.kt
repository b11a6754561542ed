/*
 * Holds an Action and a single nullable ProductPrice object rather than a list as its payload.
 */
package com.zalritia.app.model.api.products

import androidx.annotation.Keep

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

@Keep
data class APIProductPriceResponse(
    override val action: Action,
    override val data: ProductPrice?,
): APIResponse<ProductPrice?>
