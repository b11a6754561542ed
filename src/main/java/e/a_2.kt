/*
 * Applies style objects to one view. An inapplicable style is skipped. A multi-style is applied
 * member by member in order, so later members win wherever they overlap. A resource style becomes
 * a text appearance or goes through H.O_2.F, and a material button also takes colours and stroke
 * from it. An l2.d_2 style has each attribute-value pair written by set, which converts the value
 * to pixels first.
 */
package e

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.R
import com.google.android.material.button.MaterialButton
import app.style.MultiStyle
import app.style.ResourceStyle
import app.style.StyleBase

/** Applies styles to a view (Paris' style(view).apply, as a). */
class a_2(private val view: View) {

    fun a(style: StyleBase) {
        if (!style.isApplicable) return
        when (style) {
            is MultiStyle -> style.styles.forEach { a(it) }
            is ResourceStyle -> {
                // A style resource gives a text view its text appearance (colour, size, font),
                // and a container its gravity and padding.
                if (view is TextView) TextViewCompat.setTextAppearance(view, style.styleRes)
                else H.O_2.F(view, style.styleRes)
                // A button style also gives a material button its fill and outline (an outlined
                // button: a clear fill and a stroke).
                if (view is MaterialButton) button(view, style.styleRes)
            }
            is l2.d_2 -> style.values.forEach { (attr, value) -> set(attr, value) }
        }
    }

    private fun button(button: MaterialButton, styleRes: Int) {
        // Ascending, as obtainStyledAttributes requires.
        val attrs = intArrayOf(R.attr.backgroundTint, R.attr.strokeColor, R.attr.strokeWidth).apply { sort() }
        // TypedArray indexes follow the sorted attrs array, so each index is looked up in that
        // array rather than assumed from the declaration order.
        val array = button.context.obtainStyledAttributes(styleRes, attrs)
        try {
            // A missing colour leaves the button's current tint or stroke colour, because let
            // skips null.
            array.getColorStateList(attrs.indexOf(R.attr.backgroundTint))?.let { button.backgroundTintList = it }
            array.getColorStateList(attrs.indexOf(R.attr.strokeColor))?.let { button.strokeColor = it }
            // The current width is passed as the default, so a style without a stroke width keeps
            // it.
            button.strokeWidth = array.getDimensionPixelSize(attrs.indexOf(R.attr.strokeWidth), button.strokeWidth)
        } finally {
            array.recycle()
        }
    }

    private fun set(attr: Int, value: Any?) {
        // An Int is taken as pixels already. An i2.a_2's dp is scaled by display density and
        // truncated: 3 dp at density 2.75 gives 8.25, so 8 px. A value of any other type returns
        // early and leaves the view untouched.
        val px = when (value) {
            is Int -> value
            is i2.a_2 -> (value.dp * view.resources.displayMetrics.density).toInt()
            is i2.b_2 -> value.px
            else -> return
        }
        // Attributes not listed here are ignored. A TextView measures with its own minWidth and
        // minHeight, which are separate from View's minimum size, so it gets those setters
        // instead.
        when (attr) {
            android.R.attr.minWidth -> if (view is TextView) view.minWidth = px else view.minimumWidth = px
            android.R.attr.minHeight -> if (view is TextView) view.minHeight = px else view.minimumHeight = px
            // The params are reassigned so the change requests a new layout. A view that has no
            // layout params yet is skipped.
            android.R.attr.layout_width -> view.layoutParams?.let { it.width = px; view.layoutParams = it }
            android.R.attr.layout_height -> view.layoutParams?.let { it.height = px; view.layoutParams = it }
            android.R.attr.padding -> view.setPadding(px, px, px, px)
            // A single-side padding keeps the other three sides. Top and bottom use absolute
            // padding, while start and end use relative padding so right-to-left layouts pad the
            // proper side.
            android.R.attr.paddingTop -> view.setPadding(view.paddingLeft, px, view.paddingRight, view.paddingBottom)
            android.R.attr.paddingBottom -> view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, px)
            android.R.attr.paddingStart -> view.setPaddingRelative(px, view.paddingTop, view.paddingEnd, view.paddingBottom)
            android.R.attr.paddingEnd -> view.setPaddingRelative(view.paddingStart, view.paddingTop, px, view.paddingBottom)
            android.R.attr.drawablePadding -> (view as? TextView)?.compoundDrawablePadding = px
            // Elevation takes the pixel value as a float.
            android.R.attr.elevation -> view.elevation = px.toFloat()
        }
    }
}
