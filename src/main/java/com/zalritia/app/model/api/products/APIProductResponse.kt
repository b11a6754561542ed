/*
 * Holds an Action and a single nullable Product, typed through the APIResponse generic parameter.
 */
package com.zalritia.app.model.api.products

import androidx.annotation.Keep

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

@Keep
data class APIProductResponse(
    override val action: Action,
    override val data: Product?
): APIResponse<Product?>
