/*
 * Carries an Action and a nullable ProductCombination list, so a null payload stays distinct from
 * an empty one.
 */
package com.zalritia.app.model.api.products

import androidx.annotation.Keep

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

@Keep
data class APIProductCombinationsResponse(
    override val action: Action,
    override val data: List<ProductCombination>?,
): APIResponse<List<ProductCombination>?>
