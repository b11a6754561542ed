/*
 * Sets a Paint's blend mode from an integer code translated by BlendModeMapper.
 */
package graphics

import android.graphics.Paint

object PaintBlendModes {
    fun setBlendMode(paint: Paint, mode: Int) {
        paint.blendMode = BlendModeMapper.map(mode)
    }
}
