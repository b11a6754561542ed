package basket

/** What runs after a basket quantity change is sent: nothing more. */
object BasketCallbacks {
    @JvmField
    val afterAdd: () -> Unit = {}

    @JvmField
    val afterRemove: () -> Unit = {}
}
