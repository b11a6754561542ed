package app.shoppingbasket

import android.view.View
import app.actions.ContentAction
import app.checkout.items.ContentItem

/** Kind 1: a text row's tap runs its action. */
class ShoppingClickListener(private val kind: Int, private val item: ContentItem) : View.OnClickListener {
    override fun onClick(v: View) {
        @Suppress("UNCHECKED_CAST")
        (item.adapterOrAction as ContentAction?)?.invoke()
    }
}
