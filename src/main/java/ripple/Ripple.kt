package ripple

import composition.StateSource
import drawing.PaintScope
import geometry.Sizes
import kotlin.math.hypot

class RippleState(val options: StateSource, @JvmField val bounded: Boolean) {
    @JvmField
    var alphaState: Any? = null
}

object RippleMath {
    /** Half the diagonal of [size]; a bounded ripple reaches 10 dp further. */
    @JvmStatic
    fun radius(scope: PaintScope, bounded: Boolean, size: Long): Float {
        val r = hypot(Sizes.width(size), Sizes.height(size)) / 2f
        return if (bounded) r + scope.toPx(10f) else r
    }
}
