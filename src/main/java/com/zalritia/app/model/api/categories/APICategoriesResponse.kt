/*
 * Pairs an action with an optional two-level map of categories, both levels keyed by integers.
 */
package com.zalritia.app.model.api.categories

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APICategoriesResponse(
    override val action: Action,
    override val data: Map<Int, Map<Int, Category>>?
) : APIResponse<Map<Int, Map<Int, Category>>>
