package utils

object CollectionUtils {
    @JvmStatic
    fun hasItems(list: Collection<*>?) = !list.isNullOrEmpty()
}
