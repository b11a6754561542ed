/*
 * Lets a Material shape be rebuilt with a new bottom edge. ShapeDrawable copies every model it
 * gets into drawableState; ShapeAppearance.toBuilder yields a builder that sets edge as the bottom
 * edge, when present, on build; ShapeAppearanceModel is an edge treatment drawing an arrow marker
 * moved along the edge by offset.
 */
package app.metadata

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MarkerEdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.OffsetEdgeTreatment
import com.google.android.material.shape.ShapePath
import com.google.android.material.shape.ShapeAppearanceModel as MaterialShape

/** Material's shape drawable; [drawableState] gives its shape to rebuild. */
open class ShapeDrawable(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    MaterialShapeDrawable(context, attrs, defStyleAttr, defStyleRes) {
    @JvmField
    val drawableState = State(ShapeAppearance(shapeAppearanceModel))

    class State(@JvmField var shapeAppearance: ShapeAppearance)

    override fun setShapeAppearanceModel(model: MaterialShape) {
        super.setShapeAppearanceModel(model)
        // An override called from the superclass constructor would run before drawableState is
        // assigned and would see null; the check skips the update then.
        @Suppress("SENSELESS_COMPARISON")
        if (drawableState != null) drawableState.shapeAppearance = ShapeAppearance(model)
    }

    fun setShapeAppearanceModel(shape: ShapeAppearance) = setShapeAppearanceModel(shape.model)
}

class ShapeAppearance(val model: MaterialShape) {
    fun toBuilder() = ShapeAppearanceBuilder(model.toBuilder())
}

/** Rebuilds a shape with [edge] as its bottom edge. */
class ShapeAppearanceBuilder(private val builder: MaterialShape.Builder) {
    @JvmField
    var edge: EdgeTreatment? = null

    /**
     * apply changes the held builder, so an edge set on one build stays for later builds, even
     * after edge is set back to null.
     */
    fun build() = ShapeAppearance(builder.apply { edge?.let { setBottomEdge(it) } }.build())
}

/** The bottom edge of a tooltip: an arrow of [arrow]'s size, shifted by [offset]. */
class ShapeAppearanceModel(arrow: CornerSize, offset: Float) : EdgeTreatment() {
    private val edge = OffsetEdgeTreatment(MarkerEdgeTreatment(arrow.size.toFloat()), offset)

    override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) =
        edge.getEdgePath(length, center, interpolation, shapePath)
}

class CornerSize(val size: Int)
