/*
 * Pairs an action with a single Category as its data, which may be null.
 */
package com.zalritia.app.model.api.categories

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APICategoryResponse(
    override val action: Action,
    override val data: Category?
) : APIResponse<Category>
