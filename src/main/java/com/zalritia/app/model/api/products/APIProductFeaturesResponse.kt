/*
 * Wraps an Action and a nullable ProductFeature list, with @Keep holding the class intact through
 * minification.
 */
package com.zalritia.app.model.api.products

import androidx.annotation.Keep

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

@Keep
data class APIProductFeaturesResponse(
    override val action: Action,
    override val data: List<ProductFeature>?,
): APIResponse<List<ProductFeature>?>
