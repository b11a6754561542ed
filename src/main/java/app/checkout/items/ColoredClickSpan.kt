/*
 * A clickable text span drawn in the given color without underline; a click reports 0 to the
 * adapter's onLinkClick for position 0, 1 for any other position, and nothing when onLinkClick is
 * null.
 */
package app.checkout.items

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColoredClickSpan(
    val adapter: MixedItemAdapter,
    val color: Int,
    val position: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (position) {
            0 -> adapter.onLinkClick?.invoke(0)
            else -> adapter.onLinkClick?.invoke(1)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (position) {
            0 -> {
                ds.color = color
                ds.isUnderlineText = false
            }
            else -> {
                ds.color = color
                ds.isUnderlineText = false
            }
        }
    }
}
