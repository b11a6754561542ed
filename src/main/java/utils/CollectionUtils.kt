/*
 * hasItems means non-null and non-empty; single returns the only element and throws when there are
 * none or several.
 */
package utils

object CollectionUtils {
    @JvmStatic
    fun hasItems(list: Collection<*>?) = !list.isNullOrEmpty()

    @JvmStatic
    fun <T> single(list: List<T>): T = list.single()
}
