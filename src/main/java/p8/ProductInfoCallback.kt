package p8

import app.checkout.items.ProductRowItem

/** A cart line's price came back: the row keeps it (its reduction badge) and is redrawn. */
class ProductInfoCallback(val kind: Int, val row: ProductRowItem) : (Any?) -> Unit {
    override fun invoke(price: Any?) {
        row.viewBinding = price ?: return
        row.notifyChanged()
    }
}
