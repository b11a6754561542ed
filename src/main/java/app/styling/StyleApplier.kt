/*
 * Copies a style's textAppearance value onto the TextView, and does nothing for a style that is
 * not applicable, such as StyleDefaults.EMPTY.
 */
package app.styling

import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.style.StyleBase
import app.style.attrs.StyleIds

/** Applies a style's text appearance to [view]. */
class StyleApplier(val view: TextView) {
    fun applyStyle(style: StyleBase) {
        if (!style.isApplicable) return
        val attrs = style.resolve(view.context, StyleIds.textViewAttrs)
        if (attrs.hasValue(2)) TextViewCompat.setTextAppearance(view, attrs.getResourceId(2))
        attrs.recycle()
    }
}
