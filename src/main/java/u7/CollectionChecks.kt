/*
 * hasElements is true only for a non-null collection with at least one element.
 */
package u7

object CollectionChecks {
    @JvmStatic
    fun hasElements(list: Collection<*>?) = !list.isNullOrEmpty()
}
