package items

import adapter.ProductItem

/** Shows a product's quantity in the cart on its row once the cart has answered. */
class ItemRefreshLambda(val item: ProductItem, val kind: Int) : (Any?) -> Any {
    override fun invoke(quantity: Any?): Any {
        item.updateQuantity((quantity as Int?) ?: 0)
        return Unit
    }
}
