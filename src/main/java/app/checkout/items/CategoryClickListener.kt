/*
 * Click handler that calls the owner's onRemoveFromCart with the owner's product. Every branch
 * makes that same call, so action 0, 1 or any other value gives the same result.
 */
package app.checkout.items

import android.view.View

class CategoryClickListener(val owner: ProductItem, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            ADD -> {
                owner.onRemoveFromCart(owner.product)
            }
            REMOVE -> {
                owner.onRemoveFromCart(owner.product)
            }
            else -> {
                owner.onRemoveFromCart(owner.product)
            }
        }
    }

    companion object {
        const val ADD = 0
        const val REMOVE = 1
    }
}
