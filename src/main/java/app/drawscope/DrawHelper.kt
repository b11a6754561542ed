/*
 * Provides a static draw entry point taking a scope, brush, rectangle, alpha, style and mask.
 */
package app.drawscope

import app.draw.DrawScope
import app.graphics.DrawBrush
import app.graphics.DrawRect

object DrawHelper {
    @JvmStatic
    fun draw(scope: DrawScope, brush: DrawBrush, rect: DrawRect, alpha: Float, style: Any?, mask: Int) {}
}
