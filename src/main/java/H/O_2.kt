package H

import android.view.View
import android.widget.LinearLayout

/** Applies a layout style resource to a container: its gravity and padding. */
object O_2 {
    // Ascending, as obtainStyledAttributes requires.
    private val attrs = intArrayOf(android.R.attr.gravity, android.R.attr.padding)

    @JvmStatic
    fun F(view: View, styleRes: Int) {
        val array = view.context.obtainStyledAttributes(styleRes, attrs)
        try {
            if (array.hasValue(0) && view is LinearLayout) {
                view.gravity = array.getInt(0, view.gravity)
            }
            if (array.hasValue(1)) {
                val padding = array.getDimensionPixelSize(1, 0)
                view.setPadding(padding, padding, padding, padding)
            }
        } finally {
            array.recycle()
        }
    }
}
