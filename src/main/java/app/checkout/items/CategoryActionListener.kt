/*
 * Click handler that shows the owner's loading state on the given binding, then calls one owner
 * callback chosen by the action code: add to cart, a quantity change with the current quantity, or
 * a favorite toggle.
 */
package app.checkout.items

import android.view.View
import app.databinding.FullScreenBinding

class CategoryActionListener(val owner: ProductItem, val binding: FullScreenBinding, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            ADD -> {
                owner.showLoading(binding)
                owner.onAddToCart(owner.product)
            }
            REMOVE -> {
                owner.showLoading(binding)
                owner.onQuantityChanged(owner.product, owner.quantity)
            }
            CHANGE -> {
                owner.showLoading(binding)
                // CHANGE passes -1 to the toggle.
                owner.onFavoriteToggled(owner.product, -1, view)
            }
            else -> {
                owner.showLoading(binding)
                owner.onFavoriteToggled(owner.product, 1, view)
            }
        }
    }

    companion object {
        const val ADD = 0
        const val REMOVE = 1
        const val CHANGE = 2
    }
}
