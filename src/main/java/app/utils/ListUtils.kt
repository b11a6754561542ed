/*
 * Both checks are true only for a collection that is non-null and non-empty.
 */
package app.utils

object ListUtils {
    @JvmStatic
    fun isNotNullOrEmpty(list: Collection<*>?) = !list.isNullOrEmpty()
    @JvmStatic
    fun isNotEmpty(list: Collection<*>?) = isNotNullOrEmpty(list)
}
