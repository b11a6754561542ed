/*
 * endGroups accepts a composer and four flags and leaves the composer as it is.
 */
package groups

import composer.ComposeContextImpl

object GroupHelpers {
    @JvmStatic
    fun endGroups(composer: ComposeContextImpl, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {}
}
