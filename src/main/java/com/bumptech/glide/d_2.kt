package com.bumptech.glide

import android.content.res.Resources

/** Number helpers (not Glide). */
object d_2 {
    /** dp to px. */
    @JvmStatic
    fun F(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** a ≥ b; false when a is null. */
    @JvmStatic
    fun r(a: Int?, b: Int): Boolean = a != null && a >= b

    /** a > b; false when a is null. */
    @JvmStatic
    fun s(a: Number?, b: Number): Boolean = a != null && a.toDouble() > b.toDouble()

    /** A composable lambda: the block itself. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(composer: Any?, key: Int, block: Any?): Function2<Any?, Any?, Any?> = block as Function2<Any?, Any?, Any?>
}
