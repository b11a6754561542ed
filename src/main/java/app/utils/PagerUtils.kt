package app.utils

/** Log tag of the brand screen's handlers. */
object PagerUtils {
    @JvmStatic
    fun t() = "ManufacturerFragment"
}
