package app.common

/** Log tag of the product screen's handlers. */
object PagerUtils {
    @JvmStatic
    fun appContext() = "ProductFragment"
}
