/*
 * Supplies a new empty Rect on each invoke. DEFAULT and ALTERNATE differ only in variant, and both
 * branches of invoke build the same empty Rect.
 */
package graphics

import android.graphics.Rect
import kotlin.jvm.internal.Lambda

class RectSupplier(arity: Int, private val variant: Int) : Lambda<Any>(arity), Function0<Any> {
    companion object {
        @JvmField
        val DEFAULT = RectSupplier(0, 0)

        @JvmField
        val ALTERNATE = RectSupplier(0, 1)
    }

    override fun invoke(): Any {
        return when (variant) {
            0 -> Rect()
            else -> Rect()
        }
    }
}
