/*
 * Immutable data for a page entry linking to a target, with `id` and `url` aliasing `targetId` and
 * `link`.
 */
package app.checkout.items

import com.zalritia.app.model.api.common.LinkType

data class PageItem(
    val title: String?,
    val imageUrl: String,
    val link: String?,
    val type: LinkType?,
    val targetId: Long?,
    val ratio: String
) {
    val id get() = targetId
    val url get() = link
}
