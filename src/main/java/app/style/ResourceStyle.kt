/*
 * Style backed by a single style resource. Its attributes are read with that resource through
 * obtainStyledAttributes, and no separate theme layer is merged in, unlike the other styles.
 */
package app.style

import android.content.Context
import androidx.annotation.StyleRes
import attributes.StyledAttributes
import attributes.TypedArrayAttributes

data class ResourceStyle(@param:StyleRes val styleRes: Int, val name: String? = null) :
    StyleBase {
    override fun resolve(context: Context, attributeSet: IntArray): StyledAttributes {
        val tr = context.obtainStyledAttributes(styleRes, attributeSet)
        return TypedArrayAttributes(context, tr)
    }

    override val isApplicable: Boolean
        get() = true
}
