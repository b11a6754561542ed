/*
 * Combines several styles into one attribute source, placing the theme's values before those of
 * each child style.
 */
package app.style

import android.content.Context
import attributes.MultiAttributes
import attributes.StyledAttributes
import attributes.TypedArrayAttributes

data class MultiStyle(val name: String, val styles: List<StyleBase>) :
    StyleBase {
    override fun resolve(context: Context, attributeSet: IntArray): StyledAttributes {
        // The theme's values for the attributes come first, followed by each style's own values.
        val tr = context.obtainStyledAttributes(attributeSet)
        val defAttrs = TypedArrayAttributes(context, tr)

        // Each child is resolved against the same attribute array, and list order is kept.
        val styleAttrs = styles.map { it.resolve(context, attributeSet) }
        val merged = listOf<StyledAttributes>(defAttrs) + styleAttrs
        return MultiAttributes(merged, attributeSet)
    }

    override val isApplicable: Boolean
        get() = true
}
