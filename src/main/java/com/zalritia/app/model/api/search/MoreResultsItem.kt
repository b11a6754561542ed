/*
 * A search result entry that points to further results through a link and a count of those
 * results.
 */
package com.zalritia.app.model.api.search

import com.zalritia.app.model.SearchResponseItemType

data class MoreResultsItem(
    override val type: SearchResponseItemType,
    val link: String,
    val results: Int): SearchResponseItem()
