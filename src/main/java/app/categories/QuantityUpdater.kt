package app.categories

import app.checkout.items.ProductCartItem

/**
 * Adds value to the quantity, so a negative value lowers it.
 */
class QuantityUpdater(val item: ProductCartItem, val value: Int, val switchingId: Int) :
    () -> Unit {
    override fun invoke() {
        // setQuantity also redraws the row (the property's own setter does not).
        item.setQuantity(item.quantity + value)
    }
}
