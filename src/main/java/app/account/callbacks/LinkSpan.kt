/*
 * Text span drawn in the given color without underline. A click invokes action as a no-argument
 * function for ordinals 0 and 1; otherwise it calls the CategoryHeaderItem's onCategoryClick with
 * null, if set.
 */
package app.account.callbacks

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.checkout.items.CategoryHeaderItem
import app.shoppingbasket.FragmentTagSupplier

class LinkSpan(val color: Int, val ordinal: Int, val action: Any) : ClickableSpan() {
    /**
     * Ordinal 1 means termsClickTag must be a no-argument function, or the click fails its cast.
     */
    constructor(color: Int) : this(color, 1, FragmentTagSupplier.termsClickTag)
    override fun onClick(widget: View) {
        when(ordinal) {
            0 -> (action as Function0<*>).invoke()
            1 -> (action as Function0<*>).invoke()
            else -> (action as CategoryHeaderItem).onCategoryClick?.invoke(null)
        }
    }
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
