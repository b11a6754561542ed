/*
 * Style built from a map of attribute ids to value resources, with the theme's values added
 * underneath when the theme defines any of them.
 */
package app.style

import android.content.Context
import attributes.MapAttributes
import attributes.MultiAttributes
import attributes.StyledAttributes
import attributes.TypedArrayAttributes

data class ProgrammaticStyle(
    private val attributeMap: Map<Int, Int>,
    private val name: String?
) : StyleBase {

    /**
     * The builder's map is held as the same object, not a copy, so later puts through the builder
     * also appear in this style.
     */
    constructor(style: StyleBuilder) : this(style.attrResToValueResMap, style.name)

    override fun resolve(context: Context, attributeSet: IntArray): StyledAttributes {
        // The theme's values are only layered under the map when the theme sets any of the attributes.
        val tr = context.obtainStyledAttributes(attributeSet)
        val defAttrs = TypedArrayAttributes(context, tr)

        val toBet = MapAttributes(context, attributeSet, attributeMap)
        return if (tr.indexCount > 0) MultiAttributes(
            listOf(defAttrs, toBet), attributeSet
        ) else toBet
    }

    override val isApplicable: Boolean
        get() = true
}
