package app.utils

object ListUtils {
    @JvmStatic
    fun isNotNullOrEmpty(list: Collection<*>?) = !list.isNullOrEmpty()
}
