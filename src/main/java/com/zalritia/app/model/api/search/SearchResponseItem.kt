package com.zalritia.app.model.api.search

import com.zalritia.app.model.SearchResponseItemType

/**
 * A base sealed class for all items that can appear in a search response.
 *
 * Each subclass is responsible for declaring its own [SearchResponseItemType].
 */
sealed class SearchResponseItem {
    /**
     * Sealed, so subclasses stay in this package and module, and `when` checks can be exhaustive.
     */
    abstract val type: SearchResponseItemType
}
