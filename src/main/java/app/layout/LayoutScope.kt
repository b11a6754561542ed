/*
 * Placement scope whose placeWithLayer takes its arguments but does nothing.
 */
package app.layout

open class LayoutScope {
    companion object {
        @JvmStatic
        fun placeWithLayer(scope: LayoutScope, measurable: LayoutMeasurable, layerBlock: Any?) {}
    }
}
