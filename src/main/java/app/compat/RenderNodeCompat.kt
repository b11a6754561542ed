/*
 * Static forwarders to RenderNode's alpha, scale and overlapping-rendering calls; RenderNode
 * itself needs API level 29.
 */
package app.compat

import android.graphics.RenderNode

/** RenderNode's alpha, scale and overlapping rendering. */
object RenderNodeCompat {
    @JvmStatic fun setAlpha(node: RenderNode, alpha: Float) = node.setAlpha(alpha)
    @JvmStatic fun setScaleX(node: RenderNode, scaleX: Float) = node.setScaleX(scaleX)
    @JvmStatic fun setScaleY(node: RenderNode, scaleY: Float) = node.setScaleY(scaleY)
    @JvmStatic fun hasOverlappingRendering(node: RenderNode) = node.hasOverlappingRendering()
}
