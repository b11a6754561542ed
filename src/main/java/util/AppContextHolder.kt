package util

/** Log tag of the checkout screens' error reports. */
object AppContextHolder {
    @JvmStatic
    fun get(): String = "ShoppingBasket"
}
