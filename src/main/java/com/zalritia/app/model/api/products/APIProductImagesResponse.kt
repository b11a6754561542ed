/*
 * Carries an Action and a nullable ProductImage list, where null and an empty list remain
 * distinguishable.
 */
package com.zalritia.app.model.api.products

import androidx.annotation.Keep

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

@Keep
data class APIProductImagesResponse(
    override val action: Action,
    override val data: List<ProductImage>?,
): APIResponse<List<ProductImage>?>
