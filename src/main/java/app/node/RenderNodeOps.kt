/*
 * Forwards to android.graphics.RenderNode, which needs API 29. RenderNodeOps offers static calls
 * that create a node or set one property on a node passed in; RenderLayer is the contract for a
 * layer owning such a node, covering its properties, matrices, position and the recording of
 * drawing into it.
 */
package app.node

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.RenderNode
import app.functions.ClickCallback
import app.graphics.DrawPath
import app.util.DataHolder

/** The owner of a render node. */
interface NodeOwner

/** RenderNode's setters. */
object RenderNodeOps {
    /**
     * The name only labels the node in debugging tools; every call builds a new node.
     */
    @JvmStatic fun create() = RenderNode("Compose")
    /**
     * Each setter returns RenderNode's Boolean, true only when the value changed, so a caller can
     * skip work on false.
     */
    @JvmStatic fun setAmbientShadowColor(node: RenderNode, color: Int) = node.setAmbientShadowColor(color)
    @JvmStatic fun setCameraDistance(node: RenderNode, distance: Float) = node.setCameraDistance(distance)
    @JvmStatic fun setClipToOutline(node: RenderNode, clip: Boolean) = node.setClipToOutline(clip)
    @JvmStatic fun setElevation(node: RenderNode, elevation: Float) = node.setElevation(elevation)
    @JvmStatic fun setHasOverlappingRendering(node: RenderNode, value: Boolean) = node.setHasOverlappingRendering(value)
    @JvmStatic fun setOutline(node: RenderNode, outline: Outline?) = node.setOutline(outline)
    @JvmStatic fun setPivotX(node: RenderNode, x: Float) = node.setPivotX(x)
    @JvmStatic fun setPivotY(node: RenderNode, y: Float) = node.setPivotY(y)
    @JvmStatic fun setRotationX(node: RenderNode, r: Float) = node.setRotationX(r)
    @JvmStatic fun setRotationY(node: RenderNode, r: Float) = node.setRotationY(r)
    @JvmStatic fun setRotationZ(node: RenderNode, r: Float) = node.setRotationZ(r)
    @JvmStatic fun setSpotShadowColor(node: RenderNode, color: Int) = node.setSpotShadowColor(color)
    @JvmStatic fun setTranslationX(node: RenderNode, t: Float) = node.setTranslationX(t)
    @JvmStatic fun setTranslationZ(node: RenderNode, t: Float) = node.setTranslationZ(t)
}

/** A drawing layer backed by a render node. */
interface RenderLayer {
    fun setAlpha(alpha: Float)
    fun getAlpha2(): Float
    fun setAmbientShadowColor(color: Int)
    fun setCameraDistance(distance: Float)
    fun setClipToOutline(clipToOutline: Boolean)
    fun getClipToBounds2(): Boolean
    fun getClipToOutline2(): Boolean
    fun drawOn(canvas: Canvas)
    fun setElevation(elevation: Float)
    fun getElevation2(): Float
    fun hasDisplayList2(): Boolean
    fun getHeight2(): Int
    fun getLeft2(): Int
    /**
     * Both matrix methods fill the Matrix passed in rather than returning one.
     */
    fun getMatrix2(matrix: Matrix)
    fun getInverseMatrix2(invertedMatrix: Matrix)
    fun getTop2(): Int
    fun getWidth2(): Int
    fun setHasOverlappingRenderingFlag(hasOverlappingRendering: Boolean)
    fun hasOverlappingRendering(): Boolean
    fun setOutline(outline: Outline?)
    /**
     * Unlike the other setters in this interface, setPosition2 returns a Boolean.
     */
    fun setPosition2(left: Int, top: Int, right: Int, bottom: Int): Boolean
    fun setPivotX(x: Float)
    fun setPivotY(y: Float)
    fun setRotationX(rotationX: Float)
    fun setRotationY(rotationY: Float)
    fun setRotationZ(rotationZ: Float)
    fun setScaleX(scaleX: Float)
    fun setScaleY(scaleY: Float)
    fun setSpotShadowColor(color: Int)
    fun setTranslationX(translationX: Float)
    fun setTranslationZ(translationZ: Float)
    fun recordDrawing(canvasHolder: DataHolder, clipPath: DrawPath?, drawBlock: ClickCallback)
}
