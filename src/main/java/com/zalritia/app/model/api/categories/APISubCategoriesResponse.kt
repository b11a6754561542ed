/*
 * Pairs an action with data kept as a raw Gson JsonObject, imported as r_2, not parsed into
 * Category objects.
 */
package com.zalritia.app.model.api.categories

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action
import com.google.gson.JsonObject as r_2

data class APISubCategoriesResponse(
    override val action: Action,
    override val data: r_2?
) : APIResponse<r_2>
