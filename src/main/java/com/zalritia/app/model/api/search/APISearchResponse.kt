/*
 * Search response in the APIResponse shape; data is a nullable list whose entries can be
 * SearchResponseItem subtypes such as MoreResultsItem.
 */
package com.zalritia.app.model.api.search

import com.zalritia.app.model.api.APIResponse
import com.zalritia.app.model.api.Action

data class APISearchResponse(override val action: Action, override val data: List<SearchResponseItem>?) :
    APIResponse<List<SearchResponseItem>>
