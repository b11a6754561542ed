/*
 * Routes a click on a product card to its owner's callbacks: kinds 0 and 1 both call onItemClick,
 * 2 calls onAddToCart, and 3 passes -1 to onQuantityChange while any other kind passes +1.
 */
package app.checkout.items

import android.view.View

class ProductClickListener(val owner: ProductCartItem, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> owner.onItemClick.invoke(owner.product)
            1 -> owner.onItemClick.invoke(owner.product)
            2 -> owner.onAddToCart.invoke(owner, owner.product)
            3 -> owner.onQuantityChange.invoke(owner, owner.product, Integer.valueOf(-1))
            else -> owner.onQuantityChange.invoke(owner, owner.product, Integer.valueOf(1))
        }
    }
}
