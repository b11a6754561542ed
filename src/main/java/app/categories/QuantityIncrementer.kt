package app.categories

import app.checkout.items.ProductCartItem

/**
 * Unlike QuantityUpdater, the earlier quantity is discarded rather than added to.
 */
class QuantityIncrementer(val item: ProductCartItem, val switchingId: Int) :
    () -> Unit {
    override fun invoke() {
        // Resets the item to a single unit.
        item.setQuantity(1)
    }
}
