/*
 * listOf wraps one item in an immutable one-element list; instance returns the object itself.
 */
package util

object ListUtils {
    /** The shared instance. */
    @JvmStatic
    val instance: ListUtils get() = this

    @JvmStatic
    fun <T> listOf(item: T): List<T> = java.util.Collections.singletonList(item)
}
