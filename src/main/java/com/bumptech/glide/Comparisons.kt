package com.bumptech.glide

object Comparisons {
    /** Whether [a] is set and at least [b] (d_2.r). */
    fun isAtLeast(a: Int?, b: Int) = d_2.r(a, b)
}
