package com.bumptech.glide

/** Throwable helpers (not Glide). */
object f {
    /** Whether the first len limbs are zero. */
    @JvmStatic
    fun O(x: IntArray, len: Int): Boolean = (0 until len).all { x[it] == 0 }

    /** Whether the first len limbs are one. */
    @JvmStatic
    fun L(x: IntArray, len: Int): Boolean = x[0] == 1 && (1 until len).all { x[it] == 0 }

    @JvmStatic
    fun d(throwable: Throwable, suppressed: Throwable) = throwable.addSuppressed(suppressed)
}
