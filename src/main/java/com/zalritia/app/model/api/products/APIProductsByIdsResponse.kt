/*
 * Pairs an Action with an optional list of Product as an APIResponse; a null list is distinct from
 * an empty one.
 */
package com.zalritia.app.model.api.products

import androidx.annotation.Keep

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

@Keep
data class APIProductsByIdsResponse(
    override val action: Action,
    override val data: List<Product>?
) : APIResponse<List<Product>>
