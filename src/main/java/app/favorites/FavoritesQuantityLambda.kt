/*
 * Runs after a cart change and adds the signed value to the item's quantity; both indexes do the
 * same, so value -1 turns 3 into 2.
 */
package app.favorites

class FavoritesQuantityLambda(val item: app.checkout.items.ProductItem, val value: Int, val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                val quantity = item.quantity + value
                item.updateQuantity(quantity)
            }
            else -> {
                val quantity = item.quantity + value
                item.updateQuantity(quantity)
            }
        }
    }
}
