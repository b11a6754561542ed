/*
 * Sets one margin on all four sides of a view whose layout params take margins, and leaves other
 * views unchanged.
 */
package app.ui.views

import android.view.View
import android.view.ViewGroup

object ViewExtensions {
    fun applyMargin(view: View, margin: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(margin, margin, margin, margin)
            view.layoutParams = it
        }
    }
}
