package app.style

import android.content.Context
import attributes.StyledAttributes

/** A style: the attribute values it gives for the attributes asked. */
interface StyleBase {
    fun resolve(context: Context, attributeSet: IntArray): StyledAttributes

    val isApplicable: Boolean
}

object StyleDefaults {
    /** No style: nothing to apply. */
    @JvmField
    val EMPTY: StyleBase = object : StyleBase {
        override fun resolve(context: Context, attributeSet: IntArray): StyledAttributes =
            attributes.MapAttributes(context, attributeSet, emptyMap())

        override val isApplicable get() = false
    }
}
