package utils

/** Log tag of the search screen's handlers. */
object PagerUtils {
    @JvmStatic
    fun instance() = "ProductSearchFragment"
}
